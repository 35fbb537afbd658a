/*
 * Builds a SiteLoginFragmentViewModel for Koin from a SitesRepository, a SiteConnectionManager and
 * a BiometricLoginHelper resolved out of the calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.BiometricLoginHelper
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragmentViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteLoginFragmentViewModelDefinition :
    (Scope, ParametersHolder) -> SiteLoginFragmentViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SiteLoginFragmentViewModel {
        // Dependencies are resolved in constructor order, and a missing definition for any of them
        // fails this call. Injection parameters are ignored.
        return SiteLoginFragmentViewModel(
            scope.get<SitesRepository>(),
            scope.get<SiteConnectionManager>(),
            scope.get<BiometricLoginHelper>()
        )
    }

}
