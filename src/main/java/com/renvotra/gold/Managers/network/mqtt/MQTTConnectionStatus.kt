/*
 * States of an MQTT connection, including both transitional ones.
 */
package com.renvotra.gold.Managers.network.mqtt

enum class MQTTConnectionStatus {
    NOT_CONNECTED,
    CONNECTING,
    DISCONNECTING,
    CONNECTED
}
