package com.renvotra.gold.di

import android.app.usage.StorageStatsManager
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides StorageStatsManager as a singleton
 * Requires Context
 */
val StorageStatsManagerDefinition: Scope.(ParametersHolder) -> StorageStatsManager = {
    provideStorageStatsManager(get<Context>())
}
