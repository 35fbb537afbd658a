/*
 * Builds IpUpgradeViewModel for Koin from two dependencies resolved in the calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.ipUpgrade.IpUpgradeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IpUpgradeViewModelFactory : (Scope, ParametersHolder) -> IpUpgradeViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): IpUpgradeViewModel {
        // Each get() takes its type from the matching constructor slot.
        return IpUpgradeViewModel(scope.get(), scope.get())
    }
}
