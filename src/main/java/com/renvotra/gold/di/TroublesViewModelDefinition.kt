/*
 * Creates a TroublesViewModel with no arguments each time it is invoked, reading neither the Koin
 * scope nor the call-site parameters.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.troubles.TroublesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TroublesViewModelDefinition : Function2<Scope, ParametersHolder, TroublesViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): TroublesViewModel =
        TroublesViewModel()
}
