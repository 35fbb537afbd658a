/*
 * Builds a DoorbellNetworkViewModel by resolving its doorbell factory and navigation repository
 * from the Koin Scope by type. The ParametersHolder goes unused.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.doorbellNetwork.DoorbellNetworkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DoorbellNetworkViewModelFactory: Function2<Scope, ParametersHolder, DoorbellNetworkViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = DoorbellNetworkViewModel(
        doorBellFactory = viewModel.get(),
        navRepo = viewModel.get()
    )

}
