/*
 * Base for turning MQTT messages into typed doorbell responses; subclasses implement parse and can
 * decode JSON through the reified Gson helpers.
 */
package com.renvotra.gold.Models.devices.doorBell

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.eclipse.paho.client.mqttv3.MqttMessage

abstract class DoorBellResponseParser<T> {

    abstract fun parse(message: MqttMessage): T

    inline fun <reified T> fromJson(json: String?): T
            = Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
    /**
     * Payload bytes are decoded as UTF-8 and trimmed before Gson parses them.
     */
    inline fun <reified T> fromJson(message: MqttMessage): T
            = Gson().fromJson<T>(String(message.payload).trim(), object : TypeToken<T>() {}.type)
}
