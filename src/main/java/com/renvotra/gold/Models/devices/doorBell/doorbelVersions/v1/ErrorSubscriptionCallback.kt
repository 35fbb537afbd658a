/*
 * Mirrors the result of the error-topic subscribe call into the doorbell's errorSubscribed flag,
 * true on success and false on failure, replacing whatever value an earlier attempt left.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Records whether the error subscription succeeded.
 */
class ErrorSubscriptionCallback(private val doorBell: DoorBellV1) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        doorBell.errorSubscribed = true
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        doorBell.errorSubscribed = false
    }
}
