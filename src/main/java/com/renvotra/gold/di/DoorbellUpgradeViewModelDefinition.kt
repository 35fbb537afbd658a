/*
 * Builds DoorbellUpgradeViewModel for Koin from three scope lookups: a Context, the doorbell
 * repository and the doorbell factory.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DoorbellUpgradeViewModelDefinition :
    Function2<Scope, ParametersHolder, DoorbellUpgradeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellUpgradeViewModel {
        // The repository is passed before the factory, which is the reverse of the order used by
        // the playback and list definitions.
        return DoorbellUpgradeViewModel(
            scope.get<Context>(),
            scope.get<DoorBellRepo>(),
            scope.get<DoorBellFactory>()
        )
    }
}
