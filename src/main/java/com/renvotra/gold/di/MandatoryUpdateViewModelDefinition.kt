/*
 * Koin calls this factory function to build MandatoryUpdateViewModel, whose constructor takes no
 * dependencies.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MandatoryUpdateViewModelDefinition : (Scope, ParametersHolder) -> MandatoryUpdateViewModel {
  /**
   * Each call builds a fresh instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MandatoryUpdateViewModel =
    MandatoryUpdateViewModel()
}
