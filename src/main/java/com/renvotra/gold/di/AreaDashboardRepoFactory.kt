/*
 * Builds an AreaDashboardRepoImpl for Koin from the application context and the SitesRepository
 * resolved from the requesting scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.areaDashboard.AreaDashboardRepo
import com.renvotra.gold.repository.areaDashboard.AreaDashboardRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses the application context, so the repo holds no activity; parameters passed at resolution are
 * ignored.
 */
val AreaDashboardRepoFactory: (Scope, ParametersHolder) -> AreaDashboardRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    AreaDashboardRepoImpl(
        scope.androidApplication().applicationContext, scope.get<SitesRepository>()
    )
}
