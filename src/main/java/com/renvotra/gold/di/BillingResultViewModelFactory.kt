/*
 * Builds BillingResultViewModel for Koin from two dependencies resolved in the calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillingResultViewModelFactory : (Scope, ParametersHolder) -> BillingResultViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingResultViewModel {
        // Both types come from the constructor signature, and the parameters are ignored.
        return BillingResultViewModel(scope.get(), scope.get())
    }
}
