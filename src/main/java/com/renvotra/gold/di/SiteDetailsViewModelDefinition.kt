/*
 * Builds a SiteDetailsViewModel from the application context and three repositories taken from the
 * Koin scope: SitesRepository, SiteDetailsRepo and SiteShareRepo.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.snapShot.SiteDetailsRepo
import com.renvotra.Repository.snapShot.SiteShareRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.siteDetails.SiteDetailsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteDetailsViewModelDefinition : Function2<Scope, ParametersHolder, SiteDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SiteDetailsViewModel {
        // Requires Koin to have been started with an Android context; the application context is
        // passed, so the view model holds no activity.
        val context = scope.androidApplication().applicationContext
        val repository = scope.get<SitesRepository>()
        val siteDetailsRepo = scope.get<SiteDetailsRepo>()
        val siteShareRepo = scope.get<SiteShareRepo>()

        return SiteDetailsViewModel(context, repository, siteDetailsRepo, siteShareRepo)
    }
}
