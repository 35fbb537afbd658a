/*
 * Koin definition creating a SiteConnectionManager via provideSiteConnectionManager, handing it
 * the Context resolved from the scope.
 */
package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for site connection manager component
 */

// managersModule
internal object SiteConnectionManagerDefinition :
    (Scope, ParametersHolder) -> SiteConnectionManager {
    /**
     * Context is looked up by type on each invocation, and resolution parameters are not
     * consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SiteConnectionManager =
        provideSiteConnectionManager(scope.get<Context>())
}
