/*
 * Produces a DevicesPickerViewModel whose only dependency, a DashboardDevicesDelegate, is fetched
 * from the Koin scope. The area configuration definition resolves the same delegate type, and
 * whether both get one instance depends on how that delegate is bound.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.DashboardDevicesDelegate
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicesPickerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DevicesPickerViewModelDefinition : Function2<Scope, ParametersHolder, DevicesPickerViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DevicesPickerViewModel =
        DevicesPickerViewModel(
            dashboardDevicesDelegate = scope.get(
                clazz = DashboardDevicesDelegate::class,
                qualifier = null,
                parameters = null
            )
        )
}
