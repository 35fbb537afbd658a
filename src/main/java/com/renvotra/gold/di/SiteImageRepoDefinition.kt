package com.renvotra.gold.di

import android.content.Context
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides SiteImageRepo as a singleton
 * Requires dependencies:
 * - Context
 * - ApiV6Service
 * - SitesRepository
 */
val SiteImageRepoDefinition: Scope.(ParametersHolder) -> SiteImageRepo = {
    provideSiteImageRepo(
        get<Context>(),
        get<ApiV6Service>(),
        get<SitesRepository>()
    )
}
