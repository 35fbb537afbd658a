/*
 * Builds a SiteListViewModel by resolving all seven constructor arguments from the Koin scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.siteList.SiteListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteListViewModelDefinition : Function2<Scope, ParametersHolder, SiteListViewModel> {
    /**
     * Every get() takes its type from the matching constructor parameter; one missing definition
     * makes the whole call throw.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SiteListViewModel = SiteListViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )

}
