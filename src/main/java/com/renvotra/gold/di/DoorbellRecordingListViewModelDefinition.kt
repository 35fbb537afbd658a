/*
 * Creates DoorbellRecordingListViewModel for Koin from the doorbell factory and the recording
 * repository, both looked up in the calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DoorbellRecordingListViewModelDefinition : Function2<Scope, ParametersHolder, DoorbellRecordingListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellRecordingListViewModel {
        // Both lookups run on every invocation, so any binding that is missing fails here rather
        // than when the module is declared.
        return DoorbellRecordingListViewModel(
            scope.get<DoorBellFactory>(),
            scope.get<DoorbellRecordingRepository>()
        )
    }
}
