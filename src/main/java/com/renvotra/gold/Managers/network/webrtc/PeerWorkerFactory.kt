package com.renvotra.gold.Managers.network.webrtc

import com.renvotra.gold.Models.devices.doorBell.DoorBell
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

/**
 * Builds one PeerWorker per call. No STUN or TURN server is configured, so only host candidates
 * are gathered.
 */
class PeerWorkerFactory(private val peerConnectionFactory: PeerConnectionFactory) {

    fun createWorker(doorbell: DoorBell, audioAndHd: Boolean): PeerWorker =
        PeerWorker(peerConnectionFactory, PeerConnection.RTCConfiguration(listOf()), doorbell, audioAndHd)
}
