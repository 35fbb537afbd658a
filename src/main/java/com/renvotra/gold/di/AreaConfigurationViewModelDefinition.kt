/*
 * Creates a new AreaConfigurationViewModel on each call by pulling its three collaborators from
 * the Koin scope. Its signature matches Koin's Scope-plus-parameters definition shape, and the
 * parameters are ignored.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.DashboardDevicesDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.areaDashboard.AreaDashboardRepo
import com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AreaConfigurationViewModelDefinition : Function2<Scope, ParametersHolder, AreaConfigurationViewModel> {
    /**
     * Every lookup asks for the unqualified binding with no parameters, so a missing default
     * definition makes Koin throw before the view model exists.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AreaConfigurationViewModel =
        AreaConfigurationViewModel(
            areaDashboardRepo = scope.get(clazz = AreaDashboardRepo::class, qualifier = null, parameters = null),
            delegate = scope.get(
                clazz = DashboardDevicesDelegate::class,
                qualifier = null,
                parameters = null
            ),
            siteRepo = scope.get(clazz = SitesRepository::class, qualifier = null, parameters = null)
        )
}
