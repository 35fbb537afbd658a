/*
 * Produces a DoorBellFactory by resolving the MQTTManager from the Koin scope and passing it to
 * providesDoorBellFactory.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorBellFactoryDefinition : Function2<Scope, ParametersHolder, DoorBellFactory> {
    /**
     * If no MQTTManager definition can be resolved from p1, get throws and no factory is built.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): DoorBellFactory =
        providesDoorBellFactory(p1.get<MQTTManager>())
}
