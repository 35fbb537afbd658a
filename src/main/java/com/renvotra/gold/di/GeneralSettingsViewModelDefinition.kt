/*
 * Creates a GeneralSettingsViewModel from the application context and two dependencies resolved
 * from the scope, each typed by its constructor parameter.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.generalSettings.GeneralSettingsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeneralSettingsViewModelDefinition : Function2<Scope, ParametersHolder, GeneralSettingsViewModel> {
    /**
     * The parameters passed at injection time are not read here.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): GeneralSettingsViewModel =
        GeneralSettingsViewModel(
            scope.androidApplication().applicationContext,
            scope.get(),
            scope.get()
        )
}
