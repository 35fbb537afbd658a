/*
 * Provides Koin with new AssignOutputDialogViewModel instances; the view model takes no
 * constructor arguments, so nothing is read from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.assignOutputDialog.AssignOutputDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssignOutputDialogViewModelDefinition : Function2<Scope, ParametersHolder, AssignOutputDialogViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): AssignOutputDialogViewModel = AssignOutputDialogViewModel()
}
