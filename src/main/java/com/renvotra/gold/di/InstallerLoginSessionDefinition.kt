package com.renvotra.gold.di

import com.renvotra.gold.Models.InstallerLoginSession
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for installer login session component
 */

// managersModule

// Provides installer login session - singleton instance
internal object InstallerLoginSessionDefinition :
    (Scope, ParametersHolder) -> InstallerLoginSession {
    /**
     * Reads nothing from the scope or the parameters. Whether one instance is shared depends on
     * how this is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstallerLoginSession =
        provideInstallerLoginSession()
}
