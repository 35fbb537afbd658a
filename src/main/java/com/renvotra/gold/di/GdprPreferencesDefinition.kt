package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Managers.GdprPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for GDPR preferences component
 */

// managersModule

// Provides GdprPreferences singleton
internal object GdprPreferencesDefinition : (Scope, ParametersHolder) -> GdprPreferences {
    /**
     * Takes Context from the scope. Resolution fails if the module has no Context definition.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GdprPreferences =
        providerGdprPreferences(scope.get<Context>())
}
