/*
 * Returns a new EventsFilterPickerBottomSheetViewModel each time Koin calls it; the view model
 * takes no constructor arguments, so neither the scope nor the parameters are consulted.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheetViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsFilterPickerBottomSheetViewModelDefinition : Function2<Scope, ParametersHolder, EventsFilterPickerBottomSheetViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventsFilterPickerBottomSheetViewModel =
        EventsFilterPickerBottomSheetViewModel()
}
