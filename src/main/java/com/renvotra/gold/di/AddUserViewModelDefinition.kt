/*
 * Builds an AddUserViewModel for Koin from the application context alone. The ParametersHolder is
 * ignored, so call-site parameters have no effect.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.panelUsers.addUser.AddUserViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddUserViewModelDefinition : Function2<Scope, ParametersHolder, AddUserViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): AddUserViewModel =
        AddUserViewModel(scope.androidApplication().applicationContext)
}
