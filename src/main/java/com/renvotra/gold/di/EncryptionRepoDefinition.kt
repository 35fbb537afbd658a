package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.EncryptionRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.encription.EncryptionRepoImpl
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides EncryptionRepo as a singleton
 * Requires dependencies:
 * - Application context (from androidApplication())
 * - ApiV6Service
 * - SitesRepository
 */
val EncryptionRepoDefinition: Scope.(ParametersHolder) -> EncryptionRepo = {
    EncryptionRepoImpl(
        androidApplication().applicationContext,
        get<ApiV6Service>(),
        get<SitesRepository>()
    )
}
