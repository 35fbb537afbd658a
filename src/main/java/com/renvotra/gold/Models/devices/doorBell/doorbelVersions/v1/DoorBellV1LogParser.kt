/*
 * Maps an MQTT log reply onto DoorBellLogsResponse by deserializing its JSON payload with Gson.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellLogsResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1LogParser internal constructor():DoorBellResponseParser<DoorBellLogsResponse>() {
    override fun parse(message: MqttMessage): DoorBellLogsResponse {
        // A Gson parsing exception on malformed text is not caught here and reaches the caller of
        // parse.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellLogsResponse>() {}.type)
    }
}
