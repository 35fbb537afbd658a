package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.BiometricLoginHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for Biometric login helper component
 */

// managersModule

// Provides BiometricLoginHelper component - singleton instance
internal object BiometricLoginHelperDefinition :
    (Scope, ParametersHolder) -> BiometricLoginHelper {
    /**
     * Resolves Context first, then SitesRepository. Both must be registered, or resolving this
     * helper fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricLoginHelper =
        provideBiometricLoginHelper(scope.get<Context>(), scope.get<SitesRepository>())
}
