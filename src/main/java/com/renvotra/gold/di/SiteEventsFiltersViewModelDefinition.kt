/*
 * Supplies Koin with a SiteEventsFiltersViewModel built with no dependencies. The scope and
 * parameters are accepted only to fit the definition function shape.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.SiteEventsFiltersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteEventsFiltersViewModelDefinition :
    (Scope, ParametersHolder) -> SiteEventsFiltersViewModel {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SiteEventsFiltersViewModel {
        return SiteEventsFiltersViewModel()
    }

}
