/*
 * Gives Koin a ListPickerDialogViewModel built with no dependencies.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.listPickerDialog.ListPickerDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListPickerDialogViewModelDefinition : Function2<Scope, ParametersHolder, ListPickerDialogViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListPickerDialogViewModel {
        // Nothing is resolved from the scope, so this definition cannot fail on a missing binding.
        return ListPickerDialogViewModel()
    }
}
