/*
 * Builds a TimeZoneViewModel for Koin from the NavigationRepo, the DoorBellFactory and the
 * TimeZoneDelegate, each fetched as its unqualified binding with no parameters, in that order.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.TimeZoneDelegate
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TimeZoneViewModelDefinition : Function2<Scope, ParametersHolder, TimeZoneViewModel> {
    /**
     * The parameters given to invoke are not forwarded, so caller-supplied values never reach this
     * view model.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimeZoneViewModel =
        TimeZoneViewModel(
            navRepo = scope.get(clazz = NavigationRepo::class, qualifier = null, parameters = null),
            doorBellFactory = scope.get(clazz = DoorBellFactory::class, qualifier = null, parameters = null),
            timeZoneDelegate = scope.get(clazz = TimeZoneDelegate::class, qualifier = null, parameters = null)
        )
}
