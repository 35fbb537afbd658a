/*
 * Holds the MQTT broker connection string as a compile-time constant.
 */
package com.renvotra.gold.utils.constants.mqtt

class MqttConstants
{
    companion object {
        const val MQTT_BROKER = "ssl://mqtt.broker.example:8883"
    }
}
