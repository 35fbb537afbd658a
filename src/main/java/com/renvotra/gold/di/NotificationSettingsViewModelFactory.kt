/*
 * Builds a NotificationSettingsViewModel by taking its sites and notification repositories from
 * the Koin Scope. The ParametersHolder is only there to match Function2.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.notificationSettings.NotificationSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationSettingsViewModelFactory :
    Function2<Scope, ParametersHolder, NotificationSettingsViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) =
        NotificationSettingsViewModel(
            sitesRepository = viewModel.get(),
            notificationRepo = viewModel.get()
        )
}
