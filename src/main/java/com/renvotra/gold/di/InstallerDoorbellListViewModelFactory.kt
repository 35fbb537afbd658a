/*
 * Builds an InstallerDoorbellListViewModel from the Koin Scope. Each of its three dependencies
 * comes from get(), so each must have a definition in a loaded module or resolution fails.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.installer.doorbell.doorbellList.InstallerDoorbellListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InstallerDoorbellListViewModelFactory: Function2<Scope, ParametersHolder, InstallerDoorbellListViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = InstallerDoorbellListViewModel(
        doorBellFactory = viewModel.get(),
        sitesRepository = viewModel.get(),
        navigationRepo = viewModel.get(),
    )

}
