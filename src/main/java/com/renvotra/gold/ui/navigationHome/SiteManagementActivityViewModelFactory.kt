/*
 * Supplies a ViewModelProvider.Factory that creates SiteManagementActivityViewModel through Koin,
 * using the given qualifier and parameters.
 */
package com.renvotra.gold.ui.navigationHome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class SiteManagementActivityViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The activity's Koin scope is looked up on every invoke and is not cached.
        val scope = activity.getKoinScope()
        return KoinViewModelFactory(SiteManagementActivityViewModel::class, scope, qualifier, parameters)
    }
}
