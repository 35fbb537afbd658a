/*
 * Turns an MQTT door-open reply into a DoorBellResponse. The parser holds no state, so each parse
 * call stands alone.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1DoorOpenParser internal constructor():DoorBellResponseParser<DoorBellResponse>() {
    override fun parse(message: MqttMessage): DoorBellResponse {
        // The payload bytes are decoded as UTF-8 and trimmed before Gson reads them. Malformed
        // JSON makes Gson throw.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellResponse>() {}.type)
    }
}
