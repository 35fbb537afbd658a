/*
 * Decodes an MQTT alarm payload as UTF-8 JSON into a DoorBellAlarmResponse and emits its data on
 * the doorbell's alarm flow, logging a warning with the topic instead of throwing when decoding
 * fails.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellAlarmResponse
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellAlarm
import org.eclipse.paho.client.mqttv3.MqttMessage
import timber.log.Timber

suspend fun DoorBellV1.handleAlarmMessage(
    message: MqttMessage,
    topic: String
) {
    try {
        // A null data field falls back to DoorBellAlarm(false).
        val response = Gson().fromJson(message.payload.toString(Charsets.UTF_8), DoorBellAlarmResponse::class.java).data ?: DoorBellAlarm(false)
        _alarmFlow.emit(response)
    } catch (e: Exception) {
        Timber.w("Error parsing the alarm message: $topic to ${message.payload.toString(Charsets.UTF_8)}")
    }
}
