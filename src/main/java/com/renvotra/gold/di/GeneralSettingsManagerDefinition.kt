package com.renvotra.gold.di

import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for general settings manager component
 */

// managersModule

// Provides general settings manager
internal object GeneralSettingsManagerDefinition :
    (Scope, ParametersHolder) -> GeneralSettingsManager {
    /**
     * Reads nothing from the scope, so the provider function must get any dependencies it needs by
     * itself.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GeneralSettingsManager =
        provideGeneralSettingsManager()
}
