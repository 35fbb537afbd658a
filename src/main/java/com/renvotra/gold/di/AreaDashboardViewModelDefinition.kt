/*
 * Builds an AreaDashboardViewModel by resolving its five constructor arguments from the given Koin
 * scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AreaDashboardViewModelDefinition : Function2<Scope, ParametersHolder, AreaDashboardViewModel> {

    /**
     * Argument types come from the constructor's parameter list, so reordering or retyping those
     * parameters changes what each get() resolves.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AreaDashboardViewModel = AreaDashboardViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

}
