/*
 * Supplies InstallerManagementViewModel to Koin by resolving five collaborators from the scope: a
 * Context, installer preferences, the API v6 service, the installer login session and the
 * navigation repository.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.ui.installer.main.InstallerManagementViewModel
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstallerManagementViewModelDefinition :
    Function2<Scope, ParametersHolder, InstallerManagementViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstallerManagementViewModel {
        // The login session is fetched from the scope like any other dependency, so every view
        // model built here sees whatever instance that binding yields.
        return InstallerManagementViewModel(
            scope.get<Context>(),
            scope.get<InstallerPreferencesManager>(),
            scope.get<ApiV6Service>(),
            scope.get<InstallerLoginSession>(),
            scope.get<NavigationRepo>()
        )
    }
}
