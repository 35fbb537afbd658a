/*
 * Builds an AddDoorbellManuallyViewModel for Koin by resolving each of its four dependencies from
 * the given Scope with get(). The ParametersHolder is not read.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.addDoorbell.main.AddDoorbellManuallyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddDoorbellManuallyViewModelFactory: Function2<Scope, ParametersHolder, AddDoorbellManuallyViewModel> {
    /**
     * Every get() infers its target type from the matching constructor parameter.
     */
    override fun invoke(viewModel: Scope, it: ParametersHolder) = AddDoorbellManuallyViewModel(
        apiV6Service = viewModel.get(),
        installerLoginSession = viewModel.get(),
        navigationRepo = viewModel.get(),
        createSiteDelegate = viewModel.get(),
    )

}
