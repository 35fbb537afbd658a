/*
 * Builds an EditSiteViewModel from a SitesRepository and a NavigationRepo, both looked up in the
 * Koin scope.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.editSite.EditSiteViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditSiteViewModelDefinition : Function2<Scope, ParametersHolder, EditSiteViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): EditSiteViewModel {

        // Both typed lookups run before construction, so a missing definition fails before the
        // view model is created.
        val sitesRepository = scope.get<SitesRepository>()
        val navigationRepo = scope.get<NavigationRepo>()

        return EditSiteViewModel(
            sitesRepository,
            navigationRepo
        )
    }
}
