package com.renvotra.gold.di

import android.content.Context
import android.os.storage.StorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides StorageManager as a singleton
 * Requires Context
 */
val StorageManagerDefinition: Scope.(ParametersHolder) -> StorageManager = {
    provideStorageManager(get<Context>())
}
