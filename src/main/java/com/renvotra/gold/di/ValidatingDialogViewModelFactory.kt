/*
 * Builds a ValidatingDialogViewModel whose single dependency, the navigation repository, is
 * resolved from the Koin Scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.validatingDialog.ValidatingDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidatingDialogViewModelFactory: Function2<Scope, ParametersHolder, ValidatingDialogViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = ValidatingDialogViewModel(
        navigationRepo = viewModel.get(),
    )

}
