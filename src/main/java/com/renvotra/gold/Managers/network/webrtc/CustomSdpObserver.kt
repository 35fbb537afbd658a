/*
 * An SdpObserver that only logs: successes at debug level and failures at warning level with their
 * reason, each line prefixed by the tag.
 */
package com.renvotra.gold.Managers.network.webrtc

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * Logs the outcome of one SDP operation, named by tag.
 */
class CustomSdpObserver(private val tag: String) : SdpObserver {

    /**
     * The created description is only logged, not passed on.
     */
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        Timber.d("$tag onCreateSuccess")
    }

    override fun onSetSuccess() {
        Timber.d("$tag onSetSuccess")
    }

    override fun onCreateFailure(reason: String) {
        Timber.w("$tag onCreateFailure: $reason")
    }

    override fun onSetFailure(reason: String) {
        Timber.w("$tag onSetFailure: $reason")
    }
}
