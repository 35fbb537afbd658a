/*
 * Creates an MqttHttpClient by resolving the Context from the Koin scope and passing it to
 * providesMqttHttpClient. The parameters go unused.
 */
package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Managers.network.mqtt.MqttHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MqttHttpClientDefinition : Function2<Scope, ParametersHolder, MqttHttpClient> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MqttHttpClient =
        providesMqttHttpClient(p1.get<Context>())
}
