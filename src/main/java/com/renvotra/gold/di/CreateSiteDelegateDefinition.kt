/*
 * Koin definition building a CreateSiteDelegate from its no-argument constructor, without
 * consulting the scope.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.CreateSiteDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for create site delegate component
 */

// managersModule
internal object CreateSiteDelegateDefinition : (Scope, ParametersHolder) -> CreateSiteDelegate {
    /**
     * Each invocation constructs a fresh delegate, and parameters passed at resolution are
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateSiteDelegate =
        CreateSiteDelegate()
}
