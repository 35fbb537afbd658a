/*
 * Chooses the doorbell implementation for a version number and hands it the shared MQTT manager
 * and that manager's client id.
 */
package com.renvotra.gold.Models.devices.doorBell

import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import java.util.Locale

class DoorBellFactory(private val mqttManager: MQTTManager) {

    fun getDoorbell(siteToken: String, doorbellSerial: String, version: Int): DoorBell {

        // Only version 1 is built, with both identifiers uppercased under Locale.ROOT; any other
        // version throws.
        return when (version) {
            1 -> DoorBellV1(siteToken.uppercase(Locale.ROOT), doorbellSerial.uppercase(Locale.ROOT), mqttManager.clientId, mqttManager)
            else -> throw Exception("Version not supported")
        }
    }
}
