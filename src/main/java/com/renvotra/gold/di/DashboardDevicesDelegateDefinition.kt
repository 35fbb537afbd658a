/*
 * Koin definition building a DashboardDevicesDelegate from its no-argument constructor, with no
 * scope lookups.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.DashboardDevicesDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for dashboard devices delegate component
 */

// managersModule
internal object DashboardDevicesDelegateDefinition :
    (Scope, ParametersHolder) -> DashboardDevicesDelegate {
    /**
     * Each call returns a newly constructed delegate, and neither scope nor parameters influence
     * it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DashboardDevicesDelegate =
        DashboardDevicesDelegate()
}
