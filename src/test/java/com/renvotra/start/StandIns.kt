package com.renvotra.start

import cloud.CloudStandIn
import doorbell.DoorbellStandIn
import org.robolectric.RuntimeEnvironment
import panel.PanelStandIn
import push.PushStandIn

/** Starts the stand-ins of stubs/servers that a run of the app needs (each on this machine's loopback). */
object StandIns {
    fun startAll() {
        PanelStandIn.start()
        CloudStandIn.start()
        DoorbellStandIn.start()
        PushStandIn.installPlayServices(RuntimeEnvironment.getApplication())
    }
}
