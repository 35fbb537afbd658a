/*
 * Assembles an MQTTConnectionMonitor from five dependencies taken from the Koin scope: a Context,
 * a CoroutineScope, the MQTTManager, the WebRTCManager and the AppLifecycleObserver.
 */
package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Managers.AppLifecycleObserver
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionMonitor
import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Managers.network.webrtc.WebRTCManager
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MQTTConnectionMonitorDefinition :
    Function2<Scope, ParametersHolder, MQTTConnectionMonitor> {
    /**
     * Each get resolves by type, in argument order, without a qualifier. If any of the five has no
     * definition, Koin throws before providesMQTTConnectionMonitor runs.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MQTTConnectionMonitor =
        providesMQTTConnectionMonitor(
            p1.get<Context>(),
            p1.get<CoroutineScope>(),
            p1.get<MQTTManager>(),
            p1.get<WebRTCManager>(),
            p1.get<AppLifecycleObserver>()
        )
}
