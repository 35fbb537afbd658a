/*
 * Builds TabbedScreenHostViewModel for Koin from the application context and five scope-resolved
 * collaborators covering navigation, doorbell creation and storage, doorbell streaming and push
 * data.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostViewModel
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TabbedScreenHostViewModelDefinition : Function2<Scope, ParametersHolder, TabbedScreenHostViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TabbedScreenHostViewModel {
        // The context comes from androidApplication(), so Koin must have been started with an
        // Android application. Every other argument is a positional scope.get that throws if its
        // type has no definition.
        return TabbedScreenHostViewModel(
            scope.androidApplication().applicationContext,
            scope.get<NavigationRepo>(),
            scope.get<DoorBellFactory>(),
            scope.get<DoorBellRepo>(),
            scope.get<DoorbellStreamingManager>(),
            scope.get<PushRepository>()
        )
    }
}
