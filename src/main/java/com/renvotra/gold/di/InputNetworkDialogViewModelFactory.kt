/*
 * Builds an InputNetworkDialogViewModel whose only dependency, the navigation repository, is
 * resolved from the Koin Scope. Call-site parameters are ignored.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.inputNetworkDialog.InputNetworkDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InputNetworkDialogViewModelFactory: Function2<Scope, ParametersHolder, InputNetworkDialogViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = InputNetworkDialogViewModel(
        navRepo = viewModel.get()
    )

}
