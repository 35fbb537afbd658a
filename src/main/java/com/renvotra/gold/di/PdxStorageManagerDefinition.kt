package com.renvotra.gold.di

import com.renvotra.gold.Managers.PdxStorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides PdxStorageManager as a singleton
 * Does not require any dependencies
 */
val PdxStorageManagerDefinition: Scope.(ParametersHolder) -> PdxStorageManager = {
    providePdxStorageManager()
}
