package com.renvotra.start

import cloud.CloudStandIn
import doorbell.DoorbellStandIn
import org.robolectric.RuntimeEnvironment
import panel.PanelStandIn
import push.PushStandIn

/** Starts the stand-ins of stubs/servers that a run of the app needs (each on this machine's loopback). */
object StandIns {
    fun startAll() {
        // where a user types the panel's module: 127.0.0.1, an IP150's own port
        PanelStandIn.start(10000)
        CloudStandIn.start()
        DoorbellStandIn.start()
        PushStandIn.installPlayServices(RuntimeEnvironment.getApplication())
    }
}
