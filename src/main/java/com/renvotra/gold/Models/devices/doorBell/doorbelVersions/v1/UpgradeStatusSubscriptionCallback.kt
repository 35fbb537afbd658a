/*
 * Mirrors the result of the upgrade-status subscribe call into the doorbell's
 * upgradeStatusSubscribed flag, true on success and false on failure, replacing whatever value an
 * earlier attempt left behind.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Records whether the upgrade status subscription succeeded.
 */
class UpgradeStatusSubscriptionCallback(private val doorBell: DoorBellV1) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        doorBell.upgradeStatusSubscribed = true
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        doorBell.upgradeStatusSubscribed = false
    }
}
