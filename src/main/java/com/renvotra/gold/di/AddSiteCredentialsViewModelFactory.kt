/*
 * Function object Koin calls to build AddSiteCredentialsViewModel from one dependency resolved in
 * the calling scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.addSite.credentials.AddSiteCredentialsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddSiteCredentialsViewModelFactory : (Scope, ParametersHolder) -> AddSiteCredentialsViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddSiteCredentialsViewModel {
        // The type is inferred from the constructor, and the passed parameters go unused.
        return AddSiteCredentialsViewModel(scope.get())
    }
}
