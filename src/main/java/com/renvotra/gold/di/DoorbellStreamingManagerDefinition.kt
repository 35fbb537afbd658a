/*
 * Builds a DoorbellStreamingManager for Koin from a CoroutineScope and a DoorBellFactory, both
 * resolved from the requesting scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for DoorbellStreamingManager component
 */

// managersModule

// Provides DoorbellStreamingManager singleton
internal object DoorbellStreamingManagerDefinition :
    (Scope, ParametersHolder) -> DoorbellStreamingManager {
    /**
     * Lookups are by type, and if either type has no reachable definition, Koin throws before
     * provideDoorbellStreamingManager runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellStreamingManager =
        provideDoorbellStreamingManager(
            scope.get<CoroutineScope>(),
            scope.get<DoorBellFactory>()
        )
}
