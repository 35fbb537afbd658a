/*
 * Decodes an MQTT status payload into a DoorBellStatusResponse, hands it to onStatusUpdated,
 * stores its data as the doorbell's settings, then emits it on the status flow.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import org.eclipse.paho.client.mqttv3.MqttMessage
import timber.log.Timber

suspend fun DoorBellV1.handleStatusMessage(
    message: MqttMessage,
    topic: String
) {
    try {
        val response = Gson().fromJson(message.payload.toString(Charsets.UTF_8), DoorBellStatusResponse::class.java)
        onStatusUpdated(response)
        // If onStatusUpdated throws, settings stay unchanged and nothing is emitted; the catch
        // only logs.
        doorBellSettings = response.data
        _status.emit(response)
    } catch (e: Exception) {
        Timber.w("Error parsing the error message: $topic to ${message.payload.toString(Charsets.UTF_8)}")
    }
}
