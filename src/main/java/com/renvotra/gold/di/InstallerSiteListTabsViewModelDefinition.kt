/*
 * Builds InstallerSiteListTabsViewModel for Koin from a scope-bound Context and the installer
 * preferences manager.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.ui.installer.siteList.tabs.InstallerSiteListTabsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstallerSiteListTabsViewModelDefinition :
    Function2<Scope, ParametersHolder, InstallerSiteListTabsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstallerSiteListTabsViewModel {
        // Both arguments are resolved again on each invocation, and their order must match the
        // constructor.
        return InstallerSiteListTabsViewModel(
            scope.get<Context>(),
            scope.get<InstallerPreferencesManager>()
        )
    }
}
