/*
 * Makes a LocateDevicesViewModel with one dependency drawn from the Koin scope by its parameter
 * type. No context or call-site parameters are used.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocateDevicesViewModelDefinition : Function2<Scope, ParametersHolder, LocateDevicesViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): LocateDevicesViewModel =
        LocateDevicesViewModel(
            scope.get()
        )
}
