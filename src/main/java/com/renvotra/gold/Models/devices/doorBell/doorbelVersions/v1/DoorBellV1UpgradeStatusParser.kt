/*
 * Turns an MQTT upgrade-status reply into a DoorBellUpgradeStatusResponse by deserializing its
 * JSON payload.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellUpgradeStatusResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1UpgradeStatusParser internal constructor():DoorBellResponseParser<DoorBellUpgradeStatusResponse>() {
    override fun parse(message: MqttMessage): DoorBellUpgradeStatusResponse {
        // The payload bytes are read as UTF-8 and trimmed. Gson then builds the response from that
        // text, throwing on malformed JSON.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellUpgradeStatusResponse>() {}.type)
    }
}
