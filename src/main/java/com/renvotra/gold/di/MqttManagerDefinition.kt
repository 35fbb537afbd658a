package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Preferences
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides MQTTManager as a singleton
 * Requires dependencies:
 * - Context
 * - CoroutineScope
 * - Preferences
 */
val MqttManagerDefinition: Scope.(ParametersHolder) -> MQTTManager = {
    providesMqttManager(
        get<Context>(),
        get<CoroutineScope>(),
        get<Preferences>()
    )
}
