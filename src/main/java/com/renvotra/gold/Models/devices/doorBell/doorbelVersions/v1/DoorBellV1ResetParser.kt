/*
 * Reads an MQTT reset reply into a DoorBellResetResponse. The internal constructor limits creation
 * to this module.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellResetResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1ResetParser internal constructor():DoorBellResponseParser<DoorBellResetResponse>() {
    override fun parse(message: MqttMessage): DoorBellResetResponse {
        // The UTF-8 payload is trimmed before Gson deserializes it. Bad JSON raises a Gson
        // exception to the caller.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellResetResponse>() {}.type)
    }
}
