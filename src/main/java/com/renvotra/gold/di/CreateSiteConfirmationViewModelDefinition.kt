/*
 * Acts as the Koin factory function for CreateSiteConfirmationViewModel, and builds it directly
 * because its constructor takes no dependencies.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.createSwanSite.newSiteConfirmation.CreateSiteConfirmationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateSiteConfirmationViewModelDefinition : (Scope, ParametersHolder) -> CreateSiteConfirmationViewModel {
  /**
   * Each invocation returns a new object.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CreateSiteConfirmationViewModel =
    CreateSiteConfirmationViewModel()
}
