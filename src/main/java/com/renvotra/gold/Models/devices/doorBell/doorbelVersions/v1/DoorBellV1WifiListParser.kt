/*
 * Parses an MQTT wifi-list reply into a DoorBellWifiListResponse. Like the other v1 JSON parsers
 * here, it keeps no state.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellWifiListResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1WifiListParser internal constructor():DoorBellResponseParser<DoorBellWifiListResponse>() {
    override fun parse(message: MqttMessage): DoorBellWifiListResponse {
        // The anonymous TypeToken supplies the full target type to Gson after the payload is
        // decoded as UTF-8 and trimmed.
        return Gson().fromJson(message.payload.toString(Charsets.UTF_8).trim(), object : TypeToken<DoorBellWifiListResponse>() {}.type)
    }
}
