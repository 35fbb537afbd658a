package com.renvotra.gold.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/**
 * Provides PeerConnectionFactory as a singleton
 * Requires dependencies:
 * - Context
 * - EglBase (from EglBaseDefinition)
 */
val PeerConnectionFactoryDefinition: Scope.(ParametersHolder) -> PeerConnectionFactory = {
    providesPeerConnectionFactory(
        get<Context>(),
        get<EglBase>()
    )
}
