package com.renvotra.gold.di

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for CoroutineScope component
 */

// managersModule

// Provides CoroutineScope component - singleton instance
internal object CoroutineScopeDefinition : (Scope, ParametersHolder) -> CoroutineScope {
    /**
     * Produces the CoroutineScope that DoorbellStreamingManagerDefinition looks up in the scope by
     * type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CoroutineScope =
        provideCoroutineScope()
}
