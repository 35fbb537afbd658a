/*
 * Parses the reply to a wifi-connection refresh into the shared DoorBellResponse type, which the
 * door-open and set-alarm parsers also return.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1RefreshWifiConnectionParser internal constructor():DoorBellResponseParser<DoorBellResponse>() {
    override fun parse(message: MqttMessage): DoorBellResponse {
        // The payload is decoded as UTF-8, trimmed, then mapped by Gson. Nothing is cached between
        // calls.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellResponse>() {}.type)
    }
}
