/*
 * Function object Koin calls to build InvoicesViewModel from one dependency resolved in the
 * calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.invoices.InvoicesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvoicesViewModelFactory : (Scope, ParametersHolder) -> InvoicesViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): InvoicesViewModel {
        // The type is inferred from the constructor.
        return InvoicesViewModel(scope.get())
    }
}
