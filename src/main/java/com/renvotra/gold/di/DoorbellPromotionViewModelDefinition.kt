/*
 * Lets Koin create DoorbellPromotionViewModel through a factory function, with no dependencies
 * drawn from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorbellPromotionViewModelDefinition :
  (Scope, ParametersHolder) -> DoorbellPromotionViewModel {
  /**
   * Each call builds a new instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellPromotionViewModel =
    DoorbellPromotionViewModel()
}
