/*
 * Gives Koin a factory function for AlarmInMemoryDialogViewModel, which takes no constructor
 * arguments, so nothing is resolved from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AlarmInMemoryDialogViewModelDefinition : (Scope, ParametersHolder) -> AlarmInMemoryDialogViewModel {
  /**
   * Each call builds a fresh instance.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): AlarmInMemoryDialogViewModel =
    AlarmInMemoryDialogViewModel()
}
