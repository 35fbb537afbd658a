/*
 * Decodes an MQTT status reply into a DoorBellStatusResponse by reading the payload bytes as a
 * JSON string.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1StatusParser internal constructor():DoorBellResponseParser<DoorBellStatusResponse>() {
    override fun parse(message: MqttMessage): DoorBellStatusResponse {
        // UTF-8 decoding and the trim come first, so surrounding whitespace never reaches Gson.
        // Parse errors propagate to the caller.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellStatusResponse>() {}.type)
    }
}
