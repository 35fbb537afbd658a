/*
 * Creates an EventsPlaybackViewModel from a Context, the PushRepository, the DoorBellFactory and
 * the DoorbellRecordDownloadHelper, each resolved as the default Koin binding with no parameters.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.playback.EventsPlaybackViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventsPlaybackViewModelDefinition : Function2<Scope, ParametersHolder, EventsPlaybackViewModel> {
    /**
     * It uses the same Context, factory and download-helper types as the recordings preview item,
     * plus push data; the parameters passed to invoke are dropped.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventsPlaybackViewModel =
        EventsPlaybackViewModel(
            context = scope.get(clazz = Context::class, qualifier = null, parameters = null),
            pushRepository = scope.get(clazz = PushRepository::class, qualifier = null, parameters = null),
            doorBellFactory = scope.get(clazz = DoorBellFactory::class, qualifier = null, parameters = null),
            doorbellRecordDownloadHelper = scope.get(clazz = DoorbellRecordDownloadHelper::class, qualifier = null, parameters = null)
        )
}
