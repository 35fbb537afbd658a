/*
 * Builds a PanicV3ViewModel, resolving its three constructor arguments from the Koin scope by
 * type.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.tabbedScreen.panic.PanicV3ViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PanicV3ViewModelDefinition : Function2<Scope, ParametersHolder, PanicV3ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PanicV3ViewModel {
        // Arguments resolve in order, one lookup per parameter.
        return PanicV3ViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
