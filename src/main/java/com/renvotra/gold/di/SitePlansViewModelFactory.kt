/*
 * Builds SitePlansViewModel for Koin from two dependencies resolved in the calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.subscribe.plan.SitePlansViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SitePlansViewModelFactory : (Scope, ParametersHolder) -> SitePlansViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): SitePlansViewModel {
        // The types are inferred from the constructor, and the parameters go unused.
        return SitePlansViewModel(scope.get(), scope.get())
    }
}
