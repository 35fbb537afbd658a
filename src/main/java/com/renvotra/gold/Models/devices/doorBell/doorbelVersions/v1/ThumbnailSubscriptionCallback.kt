package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * The mutex is unlocked on success or failure, so whoever locked it before subscribing is never
 * left waiting.
 */
class ThumbnailSubscriptionCallback(private val doorBell: DoorBellV1) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        doorBell.errorSubscribed = true
        doorBell.errorSubscribingMutex.unlock()
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        doorBell.errorSubscribed = false
        doorBell.errorSubscribingMutex.unlock()
    }
}
