/*
 * Caches doorbell peer workers by doorbell path and the audioAndHd flag, so retained callers share
 * one worker per key while non-retained callers get fresh workers they stop themselves. One mutex
 * guards the map across create, stop and kill-all, and the killAllJava variants launch those
 * suspend calls on a default-dispatcher scope for callers outside coroutines.
 */
package com.renvotra.gold.Managers.network.webrtc

import com.renvotra.gold.Models.devices.doorBell.DoorBell
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class WebRTCManager(private val peerWorkerFactory: PeerWorkerFactory) {

    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Keys come from getPeerKey, so path "a/b" with true gives "a/b-true".
     */
    private val peers = hashMapOf<String, PeerWorker>()
    private val mutex = Mutex()

    /**
     * Non-retained workers skip the map and mutex, so they must be stopped with the same
     * isRetained value.
     */
    suspend fun createPeer(doorbell: DoorBell, audioAndHd: Boolean, isRetained: Boolean): PeerWorker {
        return if (isRetained) createPeer(doorbell, audioAndHd) else peerWorkerFactory.createWorker(doorbell, audioAndHd)
    }

    suspend fun createPeer(doorbell: DoorBell, audioAndHd: Boolean): PeerWorker {
        mutex.lock()
        try {
            val peerKey = getPeerKey(doorbell, audioAndHd)
            var worker = peers[peerKey]
            // A disposed cached worker is replaced, not returned.
            if (worker == null || worker.disposed) {
                worker = peerWorkerFactory.createWorker(doorbell, audioAndHd)
                peers[peerKey] = worker!!
            }
            return worker!!
        } finally {
            mutex.unlock()
        }
    }

    private fun getPeerKey(doorbell: DoorBell, audioAndHd: Boolean): String = "${doorbell.path}-$audioAndHd"

    suspend fun stopPeerWorker(peerWorker: PeerWorker, isRetained: Boolean) {
        if (isRetained) {
            stopPeerWorker(peerWorker.doorBell, peerWorker.audioAndHd)
        } else {
            peerWorker.stop()
        }
    }

    suspend fun stopPeerWorker(doorbell: DoorBell, audioAndHd: Boolean) {
        mutex.lock()
        try {
            val peerKey = getPeerKey(doorbell, audioAndHd)
            Timber.e("***** DISPOSING PEER $peerKey")

            // Stops only a cached worker, and removing an unknown key does nothing.
            peers[peerKey]?.stop()
            peers.remove(peerKey)
        } finally {
            mutex.unlock()
        }
    }

    //This will release every peer
    suspend fun killAll(after: Int) {
        // The delay is only logged, and the kill runs at once.
        if (after > 0) {
            Timber.e("Some logic to kill after $after seconds")
        }
        killAll()
    }

    suspend fun killAll() {
        mutex.lock()
        try {
            // The mutex is held while each peer stops, and it is not reentrant.
            for ((_, peer) in peers) {
                peer.stop()
            }

            peers.clear()
        } finally {
            mutex.unlock()
        }
    }

    fun killAllJava(): Job {
        return coroutineScope.launch { killAll() }
    }

    fun killAllJava(after: Int): Job {
        return coroutineScope.launch { killAll(after) }
    }
}
