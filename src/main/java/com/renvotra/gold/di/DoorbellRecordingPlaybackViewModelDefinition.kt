/*
 * Provides DoorbellRecordingPlaybackViewModel to Koin by resolving a Context, the doorbell factory
 * and the download helper from the scope.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DoorbellRecordingPlaybackViewModelDefinition : Function2<Scope, ParametersHolder, DoorbellRecordingPlaybackViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellRecordingPlaybackViewModel {
        // Context is resolved as whatever Context the scope binds, unlike the definitions that
        // call androidApplication(). Argument order must match the constructor.
        return DoorbellRecordingPlaybackViewModel(
            scope.get<Context>(),
            scope.get<DoorBellFactory>(),
            scope.get<DoorbellRecordDownloadHelper>()
        )
    }
}
