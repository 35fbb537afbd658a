/*
 * Builds a CreateSiteViewModel for Koin from seven collaborators taken from the calling scope. As
 * a plain Function2 it can be passed wherever Koin expects a definition of type
 * Scope.(ParametersHolder) -> CreateSiteViewModel.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.CreateSiteDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.ui.createSwanSite.newSite.CreateSiteViewModel
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateSiteViewModelDefinition :
    Function2<Scope, ParametersHolder, CreateSiteViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateSiteViewModel {
        // The context comes from the Application registered with Koin, not from a bound Context.
        // Koin must therefore have been started with an Android application, or this call fails.
        return CreateSiteViewModel(
            scope.androidApplication().applicationContext,
            scope.get<CreateSiteDelegate>(),
            scope.get<ApiV6Service>(),
            scope.get<InstallerLoginSession>(),
            scope.get<NavigationRepo>(),
            scope.get<InstallerPreferencesManager>(),
            scope.get<SitesRepository>()
        )
    }
}
