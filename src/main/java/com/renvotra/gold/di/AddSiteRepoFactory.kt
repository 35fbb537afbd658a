/*
 * Builds an AddSiteRepoImpl for Koin from the application context, the ApiV6Service and the
 * SitesRepository, both services resolved from the requesting scope.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.addSite.AddSiteRepoImpl
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution throws if either service is not declared in Koin; parameters passed at resolution are
 * ignored.
 */
val AddSiteRepoFactory: (Scope, ParametersHolder) -> AddSiteRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    AddSiteRepoImpl(scope.androidApplication().applicationContext, scope.get<ApiV6Service>() , scope.get<SitesRepository>())
}
