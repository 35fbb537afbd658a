package com.renvotra.gold.di

import com.renvotra.gold.Managers.DoorbellCallHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for DoorbellCallHelper component
 */

// managersModule

// Provides DoorbellCallHelper component - singleton instance
internal object DoorbellCallHelperDefinition :
    (Scope, ParametersHolder) -> DoorbellCallHelper {
    /**
     * Does no scope lookups. Whether one instance is shared is set by the registration, not by
     * this factory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellCallHelper =
        provideDoorbellCallHelper()
}
