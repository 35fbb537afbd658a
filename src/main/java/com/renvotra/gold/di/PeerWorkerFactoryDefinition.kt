package com.renvotra.gold.di

import com.renvotra.gold.Managers.network.webrtc.PeerWorkerFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.webrtc.PeerConnectionFactory

/**
 * Provides PeerWorkerFactory as a singleton
 *
 * Requires PeerConnectionFactory dependency
 */
val PeerWorkerFactoryDefinition: Scope.(ParametersHolder) -> PeerWorkerFactory = {
    providesPeerWorkerFactory(
        get<PeerConnectionFactory>()
    )
}
