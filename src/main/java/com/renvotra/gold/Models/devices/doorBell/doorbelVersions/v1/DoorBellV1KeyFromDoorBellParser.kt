/*
 * Decodes a key message sent from the doorbell into a DoorBellKeyResponse, holding no state
 * between calls.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellKeyResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1KeyFromDoorBellParser internal constructor():DoorBellResponseParser<DoorBellKeyResponse>() {
    override fun parse(message: MqttMessage): DoorBellKeyResponse {
        // The anonymous TypeToken hands Gson the target type. The payload is read as UTF-8 and
        // trimmed beforehand.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellKeyResponse>() {}.type)
    }
}
