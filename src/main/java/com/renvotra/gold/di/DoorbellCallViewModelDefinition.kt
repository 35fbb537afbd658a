/*
 * Supplies DoorbellCallViewModel to Koin and resolves all ten constructor arguments from the scope
 * each time the definition runs.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.DoorbellCallHelper
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.repository.bottomSheet.audio.BottomSheetAudioRepo
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.ui.screens.doorbellCall.DoorbellCallViewModel
import com.renvotra.neware.languageUtil.PNLanguageFactory

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Whether each collaborator is shared or freshly built is decided by that type's own Koin
 * declaration, not by this object.
 */
object DoorbellCallViewModelDefinition : Function2<Scope, ParametersHolder, DoorbellCallViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellCallViewModel {
        // Arguments are positional and follow the constructor's order. Each scope.get throws if
        // Koin has no definition for its type, so a missing binding shows up when this view model
        // is requested.
        return DoorbellCallViewModel(
            scope.get<Context>(),
            scope.get<DoorBellFactory>(),
            scope.get<DoorBellRepo>(),
            scope.get<DoorbellRecordDownloadHelper>(),
            scope.get<SoundRepo>(),
            scope.get<DoorbellCallHelper>(),
            scope.get<SitesRepository>(),
            scope.get<PushRepository>(),
            scope.get<BottomSheetAudioRepo>(),
            scope.get<PNLanguageFactory>()
        )
    }
}
