/*
 * Gives Koin a factory for ChangeSwanIdDialogViewModel, which has no dependencies, so the scope
 * and parameters go unused.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.changeSwanIdDialog.ChangeSwanIdDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeSwanIdDialogViewModelFactory : (Scope, ParametersHolder) -> ChangeSwanIdDialogViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeSwanIdDialogViewModel {
        // Each invocation constructs a fresh instance.
        return ChangeSwanIdDialogViewModel()
    }
}
