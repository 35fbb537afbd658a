/*
 * Tracks the alarm subscribe outcome on the doorbell: success sets its alarmSubscribed flag and
 * failure clears it, overwriting any earlier value.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class AlarmSubscriptionCallback(private val doorBell: DoorBellV1) : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        doorBell.alarmSubscribed = true
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        doorBell.alarmSubscribed = false
    }
}
