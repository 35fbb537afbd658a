/*
 * Decodes an MQTT payload as JSON into a DoorBellUpgradeStatusResponse with Gson and emits it
 * through the doorbell's _upgradeStatus, suspending while the emit runs.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellUpgradeStatusResponse
import org.eclipse.paho.client.mqttv3.MqttMessage
import timber.log.Timber

/**
 * Processes the DoorBellMQTT upgrade status response.
 *
 * @param message of the upgrade status response
 */
internal suspend fun handleUpgradeStatusMessage(message: MqttMessage,
                                                      doorBell: DoorBellV1,
                                                      topic: String) =
    try {
        val upgradeStatusResponse =
            Gson().fromJson(String(message.payload), DoorBellUpgradeStatusResponse::class.java)
        doorBell._upgradeStatus.emit(upgradeStatusResponse)
    }catch (e:Exception) {
        // Any Exception from parsing or emitting ends up here and is only logged with the topic
        // and raw payload, so such exceptions never reach the caller.
        Timber.w("Error parsing the error message: ${topic} to ${String(message.payload)}")
    }
