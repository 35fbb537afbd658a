/*
 * Builds a DefineZoneViewModel from four dependencies resolved out of the Koin scope passed in.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition shape, a function from scope and parameters to an instance, so the
 * object itself can be passed where a definition lambda is expected.
 */
internal object DefineZoneViewModelDefinition : Function2<Scope, ParametersHolder, com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DefineZoneViewModel = DefineZoneViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

}
