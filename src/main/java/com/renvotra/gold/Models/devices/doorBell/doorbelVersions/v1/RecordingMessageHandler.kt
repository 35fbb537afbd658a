/*
 * Decodes an MQTT recording payload as UTF-8 JSON into a DoorBellRecordResponse and emits it on
 * the doorbell's recording flow, logging and dropping payloads that fail to parse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellRecordResponse
import org.eclipse.paho.client.mqttv3.MqttMessage
import timber.log.Timber

suspend fun DoorBellV1.handleRecordingMessage(
    message: MqttMessage,
    topic: String
) {
    try {
        // Surrounding whitespace is trimmed before parsing, but the warning logs the untrimmed
        // payload.
        val msg = message.payload.toString(Charsets.UTF_8).trim()
        val response = Gson().fromJson(msg, DoorBellRecordResponse::class.java)
        _recording.emit(response)
    } catch (e: Exception) {
        Timber.w("Error parsing the recording message: $topic to ${message.payload.toString(Charsets.UTF_8)}")
    }

}
