/*
 * Koin definition building a TimeZoneDelegate with its no-argument constructor, ignoring the
 * scope.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.TimeZoneDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for time zone delegate component
 */

// managersModule
internal object TimeZoneDelegateDefinition : (Scope, ParametersHolder) -> TimeZoneDelegate {
    /**
     * A new delegate is constructed per invocation, and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimeZoneDelegate =
        TimeZoneDelegate()

}
