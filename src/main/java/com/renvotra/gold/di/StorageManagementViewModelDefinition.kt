/*
 * Koin calls this factory function to build StorageManagementViewModel, resolving both constructor
 * dependencies from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StorageManagementViewModelDefinition : (Scope, ParametersHolder) -> StorageManagementViewModel {
  /**
   * Each scope.get() takes its type from the constructor parameter in its position, so the two
   * calls stay tied to the constructor's signature.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): StorageManagementViewModel =
    StorageManagementViewModel(
      scope.get(),
      scope.get(),
    )
}
