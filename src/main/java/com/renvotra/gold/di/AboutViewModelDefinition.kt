/*
 * Supplies Koin with AboutViewModel instances, shaped as a definition that takes a scope and
 * parameters.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.about.AboutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutViewModelDefinition : Function2<Scope, ParametersHolder, AboutViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AboutViewModel {
        // Each get() infers its type from the constructor parameter in that position.
        return AboutViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
