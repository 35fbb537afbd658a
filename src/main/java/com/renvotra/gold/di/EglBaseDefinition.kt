package com.renvotra.gold.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.webrtc.EglBase

/**
 * Provides EglBase as a singleton
 * Does not require any dependencies
 */
val EglBaseDefinition: Scope.(ParametersHolder) -> EglBase = {
    providesEglBase()
}
