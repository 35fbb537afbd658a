/*
 * Wraps raw thumbnail bytes in a DoorBellThumbnailResponse without any JSON decoding, tagging each
 * with the sid given at construction.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellThumbnailResponse
import org.eclipse.paho.client.mqttv3.MqttMessage

class DoorBellV1ThumbnailParser internal constructor(private val sid:Int):DoorBellResponseParser<DoorBellThumbnailResponse>() {
    override fun parse(message: MqttMessage): DoorBellThumbnailResponse {
        // The fifth argument is true only for a non-empty payload. The 1, the empty string and the
        // final false are fixed.
        return DoorBellThumbnailResponse(1, message.payload,"",sid, message.payload.isNotEmpty(), false)
    }
}
