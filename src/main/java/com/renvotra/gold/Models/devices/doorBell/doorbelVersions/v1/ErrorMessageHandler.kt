/*
 * Decodes an MQTT error payload as UTF-8 JSON into a DoorBellError and emits it on the doorbell's
 * error flow; a payload that fails to parse is logged with its topic and dropped.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellError
import org.eclipse.paho.client.mqttv3.MqttMessage
import timber.log.Timber

suspend fun DoorBellV1.handleErrorMessage(
    message: MqttMessage,
    topic: String
) {
    try {
        val response = Gson().fromJson(message.payload.toString(Charsets.UTF_8), DoorBellError::class.java)
        _errors.emit(response)
    } catch (e: Exception) {
        Timber.w("Error parsing the error message: $topic to ${message.payload.toString(Charsets.UTF_8)}")
    }
}
