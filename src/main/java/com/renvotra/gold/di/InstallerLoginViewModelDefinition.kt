/*
 * Builds InstallerLoginViewModel for Koin, with the installer preferences manager from the scope
 * as its only dependency.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.ui.installer.login.InstallerLoginViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstallerLoginViewModelDefinition :
    Function2<Scope, ParametersHolder, InstallerLoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstallerLoginViewModel {
        // Unlike most definitions here, no Context is passed in.
        return InstallerLoginViewModel(
            scope.get<InstallerPreferencesManager>()
        )
    }
}
