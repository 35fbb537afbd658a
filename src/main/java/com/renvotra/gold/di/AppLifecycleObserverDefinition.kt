package com.renvotra.gold.di

import com.renvotra.gold.Managers.AppLifecycleObserver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for app lifecycle observer component
 */

// managersModule

// Provides app lifecycle observer
internal object AppLifecycleObserverDefinition :
    (Scope, ParametersHolder) -> AppLifecycleObserver {
    /**
     * Resolves nothing from the scope and discards any parameters given at injection time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppLifecycleObserver =
        provideAppLifecycleObserver()
}
