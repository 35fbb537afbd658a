/*
 * Builds a SiteSecurityTabViewModel with five dependencies resolved from the Koin scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.SiteSecurityTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteSecurityTabViewModelDefinition : Function2<Scope, ParametersHolder, SiteSecurityTabViewModel> {
    /**
     * Arguments are evaluated left to right, so earlier dependencies are resolved before later
     * ones when their definitions build new instances.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SiteSecurityTabViewModel =
        SiteSecurityTabViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
