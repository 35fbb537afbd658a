/*
 * Builds a WifiSelectionViewModel by resolving its Context, WifiManager, LocationManager and
 * navigation repository from the Koin Scope by type.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.wifiSelection.WifiSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WifiSelectionViewModelFactory: Function2<Scope, ParametersHolder, WifiSelectionViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = WifiSelectionViewModel(context = viewModel.get(), wifiManager = viewModel.get(), locationManager = viewModel.get(), navigationRepo = viewModel.get())

}
