/*
 * Emits the raw thumbnail payload bytes on the thumbnail flow without any parsing.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import org.eclipse.paho.client.mqttv3.MqttMessage

suspend fun DoorBellV1.handleThumbnailMessage(
    message: MqttMessage
) {
    _thumbnail.emit(message.payload)
}
