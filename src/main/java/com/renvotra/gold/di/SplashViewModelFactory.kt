/*
 * Builds SplashViewModel for Koin from two dependencies resolved in the calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.splash.SplashViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SplashViewModelFactory : (Scope, ParametersHolder) -> SplashViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): SplashViewModel {
        // Each get() resolves the type of its own constructor slot.
        return SplashViewModel(scope.get(), scope.get())
    }
}
