/*
 * Builds BiometricSettingsViewModel for Koin from the application context and the sites repository
 * resolved in the calling scope. Any parameters supplied at injection are ignored.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.biometricSettings.BiometricSettingsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BiometricSettingsViewModelFactory : (Scope, ParametersHolder) -> BiometricSettingsViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricSettingsViewModel {
        // This is the application-level context, independent of the requesting screen.
        val appContext = scope.androidApplication().applicationContext
        val sitesRepository = scope.get<SitesRepository>()
        return BiometricSettingsViewModel(appContext, sitesRepository)
    }
}
