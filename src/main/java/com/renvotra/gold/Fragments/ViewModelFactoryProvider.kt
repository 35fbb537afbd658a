/*
 * Builds a Koin-backed ViewModelProvider.Factory on each invoke, so it can be handed to code that
 * expects a factory-producing lambda.
 */
package com.renvotra.gold.Fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ViewModelFactoryProvider(
    private val ownerGetter: () -> Any,
    private val qualifierValue: Qualifier?,
    private val parametersGetter: ParametersDefinition?,
    private val host: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws ClassCastException before any factory is built if the owner getter returns
        // something that is not a ViewModelStoreOwner.
        ownerGetter() as ViewModelStoreOwner
        // The view model class is always SiteManagementActivityViewModel, and dependencies resolve
        // from the host fragment's Koin scope with the given qualifier and parameters.
        return KoinViewModelFactory(SiteManagementActivityViewModel::class, host.getKoinScope(), qualifierValue, parametersGetter)
    }
}
