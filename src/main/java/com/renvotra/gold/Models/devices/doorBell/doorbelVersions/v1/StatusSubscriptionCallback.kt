package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Unlocks errorSubscribingMutex on success and failure alike, so the coroutine waiting on it is
 * always released.
 */
class StatusSubscriptionCallback(private val doorBell: DoorBellV1) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        doorBell.errorSubscribed = true
        doorBell.errorSubscribingMutex.unlock()
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        doorBell.errorSubscribed = false
        doorBell.errorSubscribingMutex.unlock()
    }
}
