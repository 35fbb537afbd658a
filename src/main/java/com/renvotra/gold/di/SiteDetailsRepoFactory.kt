/*
 * Builds a SiteDetailsRepoImpl for Koin from the ApiV6Service resolved from the requesting scope,
 * with no Android context.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.snapShot.SiteDetailsRepo
import com.renvotra.Repository.snapShot.SiteDetailsRepoImpl
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs ApiV6Service declared in Koin; parameters passed at resolution are ignored.
 */
val SiteDetailsRepoFactory: (Scope, ParametersHolder) -> SiteDetailsRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    SiteDetailsRepoImpl(scope.get<ApiV6Service>())
}
