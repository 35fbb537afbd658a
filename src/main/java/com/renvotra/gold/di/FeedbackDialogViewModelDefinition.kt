/*
 * Koin calls this factory function to create FeedbackDialogViewModel, which has an empty
 * constructor.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.feedbackDialog.FeedbackDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FeedbackDialogViewModelDefinition : (Scope, ParametersHolder) -> FeedbackDialogViewModel {
  /**
   * Each call builds a separate instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackDialogViewModel =
    FeedbackDialogViewModel()
}
