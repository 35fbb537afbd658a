/*
 * Returns a fresh SiteListMenuViewModel on each invocation without touching the scope or
 * parameters, so it depends on nothing registered in Koin.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteListMenuViewModelDefinition : Function2<Scope, ParametersHolder, SiteListMenuViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): SiteListMenuViewModel =
        SiteListMenuViewModel()
}
