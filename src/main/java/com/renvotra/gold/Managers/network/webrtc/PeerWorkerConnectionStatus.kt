package com.renvotra.gold.Managers.network.webrtc

/**
 * Steps and outcomes of a PeerWorker's connection, in the order they are normally emitted:
 * GATHER_CANDIDATES, SEND_ICE_SDP, CONNECTED; the others end an attempt.
 */
enum class PeerWorkerConnectionStatus {
    GATHER_CANDIDATES,
    SEND_ICE_SDP,
    CONNECTED,
    DISCONNECTED,
    PEER_CONNECTION_NULL,
    MQTT_ERROR,
    OTHER_ERROR,
    UNKNOWN_ERROR
}
