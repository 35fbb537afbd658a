/*
 * Maps each peer connection status from the streaming worker to view model updates, and treats
 * every status except the three named ones as a failure.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import com.renvotra.gold.Managers.network.webrtc.PeerWorkerConnectionStatus
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker

suspend fun DoorBellLiveViewModel.listenConnectionStatus(doorbellStreamingWorker: DoorbellStreamingWorker) {
    // Suspends the caller until this flow completes or the coroutine is cancelled.
    doorbellStreamingWorker.sdpConnectionEvents.collect {
        when (it) {
            PeerWorkerConnectionStatus.CONNECTED -> {
                postConnectionError(false)
                onSpeakersClick(true)
                updateAssignedOutput()
            }

            // These intermediate setup steps leave the UI untouched.
            PeerWorkerConnectionStatus.GATHER_CANDIDATES -> {
            }

            PeerWorkerConnectionStatus.SEND_ICE_SDP -> {

            }

            else -> {
                clearVideoViewLiveData.postValue(Unit)
                postConnectionError(true)
            }
        }
    }
}
