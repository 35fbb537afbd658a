/*
 * Produces an InstallerDetailsViewModel from two dependencies resolved in the given scope, each by
 * the type of its constructor slot. Creation fails if either is unregistered.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.installerDetails.InstallerDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InstallerDetailsViewModelDefinition : Function2<Scope, ParametersHolder, InstallerDetailsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): InstallerDetailsViewModel =
        InstallerDetailsViewModel(
            scope.get(),
            scope.get()
        )
}
