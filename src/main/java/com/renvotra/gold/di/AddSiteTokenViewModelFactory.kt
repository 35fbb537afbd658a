/*
 * Function object Koin calls to build AddSiteTokenViewModel, taking its one dependency from the
 * calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.addSite.token.AddSiteTokenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddSiteTokenViewModelFactory : (Scope, ParametersHolder) -> AddSiteTokenViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddSiteTokenViewModel {
        // Caller-supplied parameters are not read.
        return AddSiteTokenViewModel(scope.get())
    }
}
