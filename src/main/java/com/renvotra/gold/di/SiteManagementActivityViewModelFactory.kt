/*
 * Builds a SiteManagementActivityViewModel, which needs sixteen collaborators: site, doorbell,
 * push, notification, user, recording, image and upgrade repositories or helpers, plus two API
 * services. Every one is resolved from the Koin Scope by type, including the Context.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SiteManagementActivityViewModelFactory:
    Function2<Scope, ParametersHolder, SiteManagementActivityViewModel> {
    /**
     * Because every argument is named, reordering is harmless. Each dependency still needs exactly
     * one matching Koin definition, or get() fails when the view model is created.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder) =
        SiteManagementActivityViewModel(
            context = viewModel.get(),
            siteConnectionManager = viewModel.get(),
            doorBellFactory = viewModel.get(),
            sitesRepository = viewModel.get(),
            navigationRepo = viewModel.get(),
            pushRepository = viewModel.get(),
            doorbellRecordDownloadHelper = viewModel.get(),
            siteImageRepo = viewModel.get(),
            defaultApiService = viewModel.get(),
            apiV6Service = viewModel.get(),
            biometricLoginHelper = viewModel.get(),
            doorbellRecordingRepository = viewModel.get(),
            ipUpgradeRepo = viewModel.get(),
            notificationHelper = viewModel.get(),
            usersRepo = viewModel.get(),
            notificationRepo = viewModel.get()
        )

}
