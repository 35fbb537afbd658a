/*
 * Builds SelectUsersViewModel for Koin as a factory function, and takes its one constructor
 * dependency from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.panelUsers.selectUsers.SelectUsersViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectUsersViewModelDefinition : (Scope, ParametersHolder) -> SelectUsersViewModel {
  /**
   * The type that scope.get() resolves is inferred from the constructor parameter it fills.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): SelectUsersViewModel =
    SelectUsersViewModel(
      scope.get(),
    )
}
