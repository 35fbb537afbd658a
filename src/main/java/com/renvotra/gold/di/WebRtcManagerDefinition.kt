package com.renvotra.gold.di

import com.renvotra.gold.Managers.network.webrtc.PeerWorkerFactory
import com.renvotra.gold.Managers.network.webrtc.WebRTCManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides WebRTCManager as a singleton
 * Requires PeerWorkerFactory dependency to be provided
 */
val WebRtcManagerDefinition: Scope.(ParametersHolder) -> WebRTCManager = {
    providesWebRTCManager(
        get<PeerWorkerFactory>()
    )
}
