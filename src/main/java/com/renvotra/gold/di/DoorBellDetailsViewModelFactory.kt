/*
 * Builds DoorBellDetailsViewModel for Koin from the application context, the navigation repository
 * and the doorbell factory, each taken from the calling scope. Explicit type arguments tie each
 * lookup to one definition, and the constructor arguments keep that order.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorBellDetailsViewModelFactory : (Scope, ParametersHolder) -> DoorBellDetailsViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorBellDetailsViewModel {
        // Throws if Koin has no Android application.
        val appContext = scope.androidApplication().applicationContext
        val navigationRepo = scope.get<NavigationRepo>()
        val doorBellFactory = scope.get<DoorBellFactory>()
        return DoorBellDetailsViewModel(appContext ,navigationRepo, doorBellFactory)
    }
}
