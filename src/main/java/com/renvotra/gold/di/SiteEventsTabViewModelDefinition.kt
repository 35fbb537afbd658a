/*
 * Builds SiteEventsTabViewModel for Koin and resolves all eight constructor dependencies from the
 * given scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.SiteEventsTabViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteEventsTabViewModelDefinition : (Scope, ParametersHolder) -> SiteEventsTabViewModel {
  /**
   * Each scope.get() resolves the type of the constructor parameter in its position, so the calls
   * follow the constructor's signature, and any missing binding makes Koin throw.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SiteEventsTabViewModel =
    SiteEventsTabViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
    )
}
