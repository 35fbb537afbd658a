/*
 * Hands Koin a new DatePickerBottomSheetViewModel each time, built with no dependencies; the scope
 * and parameters passed in are not read.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheetViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatePickerBottomSheetViewModelDefinition : Function2<Scope, ParametersHolder, DatePickerBottomSheetViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DatePickerBottomSheetViewModel =
        DatePickerBottomSheetViewModel()
}
