package com.renvotra.gold.di

import com.renvotra.gold.Managers.StartupManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides StartupManager as a singleton
 * Does not require Context or other dependencies
 */
val StartupManagerDefinition: Scope.(ParametersHolder) -> StartupManager = {
    provideStartupManager()
}
