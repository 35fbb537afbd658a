/*
 * Converts a ping reply into a DoorBellPingResponse, following the same decode, trim and Gson
 * steps as the other v1 parsers.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellPingResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1PingParser internal constructor():DoorBellResponseParser<DoorBellPingResponse>() {
    override fun parse(message: MqttMessage): DoorBellPingResponse {
        // Trimming removes stray whitespace or newlines around the JSON before Gson reads it.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellPingResponse>() {}.type)
    }
}
