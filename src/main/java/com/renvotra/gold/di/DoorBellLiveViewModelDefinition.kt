/*
 * Assembles a DoorBellLiveViewModel from six Koin lookups: a Context, the doorbell factory and
 * repository, the audio repository, the streaming manager and the language factory. Lookups run in
 * the order written, so the first unresolvable type stops construction, and the passed parameters
 * are ignored.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.repository.bottomSheet.audio.BottomSheetAudioRepo
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager
import com.renvotra.neware.languageUtil.PNLanguageFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorBellLiveViewModelDefinition : Function2<Scope, ParametersHolder, DoorBellLiveViewModel> {
    /**
     * The Context comes from whatever unqualified Context binding Koin holds, rather than from
     * androidApplication as in the shortcut and door-tab definitions.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorBellLiveViewModel =
        DoorBellLiveViewModel(
            context = scope.get(clazz = Context::class, qualifier = null, parameters = null),
            doorBellFactory = scope.get(clazz = DoorBellFactory::class, qualifier = null, parameters = null),
            doorBellRepo = scope.get(clazz = DoorBellRepo::class, qualifier = null, parameters = null),
            audioRepo = scope.get(clazz = BottomSheetAudioRepo::class, qualifier = null, parameters = null),
            doorbellStreamingManager = scope.get(
                clazz = DoorbellStreamingManager::class,
                qualifier = null,
                parameters = null
            ),
            pnLanguageFactory = scope.get(clazz = PNLanguageFactory::class, qualifier = null, parameters = null)
        )
}
