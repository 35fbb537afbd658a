/*
 * Supplies EditUserViewModel with one dependency, which Koin resolves by the type of its
 * constructor parameter. No Android context is passed.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.panelUsers.editUser.EditUserViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditUserViewModelDefinition : Function2<Scope, ParametersHolder, EditUserViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): EditUserViewModel =
        EditUserViewModel(scope.get())
}
