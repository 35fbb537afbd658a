/*
 * Builds an AreaDashboardHostViewModel from two dependencies found in the Koin scope it is invoked
 * with.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AreaDashboardHostViewModelDefinition : Function2<Scope, ParametersHolder, AreaDashboardHostViewModel> {
    /**
     * Koin throws at this call if either inferred type has no registered definition.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AreaDashboardHostViewModel = AreaDashboardHostViewModel(
        scope.get(),
        scope.get()
    )

}
