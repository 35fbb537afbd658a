/*
 * Creates InstallerAddPanelAccountViewModel for Koin from a scope-bound Context and the installer
 * preferences manager.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.ui.installer.panelAccount.InstallerAddPanelAccountViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstallerAddPanelAccountViewModelDefinition : Function2<Scope, ParametersHolder, InstallerAddPanelAccountViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstallerAddPanelAccountViewModel {
        // Each invocation performs both lookups again, and a missing binding for either type
        // throws from scope.get.
        return InstallerAddPanelAccountViewModel(
            scope.get<Context>(),
            scope.get<InstallerPreferencesManager>()
        )
    }
}
