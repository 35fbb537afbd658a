/*
 * Creates InstallerSiteListTabViewModel for Koin from a Context, the installer preferences manager
 * and the sites repository, all taken from the calling scope.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.ui.installer.siteList.tab.InstallerSiteListTabViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstallerSiteListTabViewModelDefinition :
    Function2<Scope, ParametersHolder, InstallerSiteListTabViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstallerSiteListTabViewModel {
        // The sites repository is the dependency that sets this per-tab view model apart from the
        // tabs-container definition, which takes only context and preferences.
        return InstallerSiteListTabViewModel(
            scope.get<Context>(),
            scope.get<InstallerPreferencesManager>(),
            scope.get<SitesRepository>()
        )
    }
}
