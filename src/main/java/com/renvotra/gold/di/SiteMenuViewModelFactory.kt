/*
 * Builds a SiteMenuViewModel by resolving its sites repository, doorbell factory and doorbell
 * repository from the Koin Scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.menu.SiteMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SiteMenuViewModelFactory: Function2<Scope, ParametersHolder, SiteMenuViewModel> {
    override fun invoke(viewModel: Scope, it: ParametersHolder) = SiteMenuViewModel(sitesRepository = viewModel.get(), doorBellFactory = viewModel.get(), doorBellRepo = viewModel.get())

}
