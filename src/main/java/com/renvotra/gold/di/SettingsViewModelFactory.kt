/*
 * Builds a SettingsViewModel from the Koin Scope. Unlike the QR-code factory, it resolves its
 * Context through get() along with its repositories.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory: Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = SettingsViewModel(context = viewModel.get(), sitesRepository = viewModel.get(), userRepo = viewModel.get())

}
