/*
 * Creates a PanelUsersViewModel with no arguments. Neither the scope nor the parameters are read,
 * so each call simply returns a new instance.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.panelUsers.list.PanelUsersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PanelUsersViewModelDefinition : Function2<Scope, ParametersHolder, PanelUsersViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): PanelUsersViewModel =
        PanelUsersViewModel()
}
