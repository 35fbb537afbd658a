/*
 * Builds a SiteControlTabViewModel for Koin from the application context, a PgmQueManger and a
 * SitesRepository, all taken from the resolving scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.PgmQueManger
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.SiteControlTabViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteControlTabViewModelDefinition :
    (Scope, ParametersHolder) -> SiteControlTabViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SiteControlTabViewModel {
        // Passes the application context, which needs Koin started with an Android context.
        // Injection parameters are ignored.
        return SiteControlTabViewModel(
            scope.androidApplication().applicationContext,
            scope.get<PgmQueManger>(),
            scope.get<SitesRepository>()
        )
    }

}
