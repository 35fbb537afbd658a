/*
 * Function object Koin calls to build ForceIpViewModel from one dependency resolved in the calling
 * scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.forceIp.ForceIpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForceIpViewModelFactory : (Scope, ParametersHolder) -> ForceIpViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ForceIpViewModel {
        // The parameters are not read.
        return ForceIpViewModel(scope.get())
    }
}
