/*
 * Koin definition building a ToolBarDelegate with its no-argument constructor, ignoring the scope.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.ToolBarDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for toolbar delegate component
 */

// managersModule
internal object ToolBarDelegateDefinition : (Scope, ParametersHolder) -> ToolBarDelegate {
    /**
     * Every invocation yields a freshly constructed delegate, and parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ToolBarDelegate =
        ToolBarDelegate()
}
