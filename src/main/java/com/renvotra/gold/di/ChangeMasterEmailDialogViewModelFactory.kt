/*
 * Gives Koin a factory for ChangeMasterEmailDialogViewModel, which needs no dependencies, so the
 * scope and parameters are both ignored.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.changeMasterEmail.ChangeMasterEmailDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangeMasterEmailDialogViewModelFactory : (Scope, ParametersHolder) -> ChangeMasterEmailDialogViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeMasterEmailDialogViewModel {
        // Each invocation constructs a new instance.
        return ChangeMasterEmailDialogViewModel()
    }
}
