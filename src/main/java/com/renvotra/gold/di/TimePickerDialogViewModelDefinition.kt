/*
 * Supplies Koin with a new TimePickerDialogViewModel that needs no dependencies, so the scope and
 * parameters arguments go unused.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimePickerDialogViewModelDefinition :
    (Scope, ParametersHolder) -> TimePickerDialogViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TimePickerDialogViewModel {
        return TimePickerDialogViewModel()
    }

}
