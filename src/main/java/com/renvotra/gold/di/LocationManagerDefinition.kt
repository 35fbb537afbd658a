/*
 * Koin definition obtaining an Android LocationManager via provideLocationManager, using the
 * Context registered in the scope.
 */
package com.renvotra.gold.di

import android.content.Context
import android.location.LocationManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for LocationManager component
 */

// managersModule
internal object LocationManagerDefinition : (Scope, ParametersHolder) -> LocationManager {
    /**
     * Only the Context lookup feeds the result, and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationManager =
        provideLocationManager(scope.get<Context>())
}
