/*
 * Reads an MQTT history reply into a DoorBellHistoryResponse by treating the payload as JSON text.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellHistoryResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1HistoryParser internal constructor():DoorBellResponseParser<DoorBellHistoryResponse>() {
    override fun parse(message: MqttMessage): DoorBellHistoryResponse {
        // Leading and trailing whitespace is trimmed off the UTF-8 text first. A fresh Gson
        // instance is built on every call.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellHistoryResponse>() {}.type)
    }
}
