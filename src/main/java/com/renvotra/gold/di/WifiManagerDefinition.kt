/*
 * Koin definition obtaining the Android WifiManager through provideWifiManager, using the scope's
 * Context.
 */
package com.renvotra.gold.di

import android.content.Context
import android.net.wifi.WifiManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for WifiManager component
 */

// managersModule
internal object WifiManagerDefinition : (Scope, ParametersHolder) -> WifiManager {
    /**
     * Context is resolved by type from the scope, and parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WifiManager =
        provideWifiManager(scope.get<Context>())
}
