/*
 * Builds BillingInformationViewModel for Koin from three dependencies looked up in the calling
 * scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.subscribe.billing.information.BillingInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillingInformationViewModelFactory : (Scope, ParametersHolder) -> BillingInformationViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingInformationViewModel {
        // Each get() resolves the type of its own constructor slot, in argument order.
        return BillingInformationViewModel(scope.get(), scope.get(), scope.get())
    }
}
