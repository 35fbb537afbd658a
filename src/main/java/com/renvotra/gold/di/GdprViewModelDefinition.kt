/*
 * Builds a GdprViewModel around the GdprPreferences instance registered in the Koin scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.ui.screens.gdpr.GdprViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GdprViewModelDefinition : Function2<Scope, ParametersHolder, GdprViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GdprViewModel {
        // Whether this returns a shared or a fresh instance depends on how GdprPreferences is
        // registered.
        val gdprPreferences = scope.get<GdprPreferences>()
        return GdprViewModel(gdprPreferences)
    }
}
