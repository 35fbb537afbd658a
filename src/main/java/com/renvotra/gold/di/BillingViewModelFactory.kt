/*
 * Builds BillingViewModel for Koin from the application context and the sites repository, both
 * taken from the calling scope. The holder's parameters are unused.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.billing.BillingViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillingViewModelFactory : (Scope, ParametersHolder) -> BillingViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingViewModel {
        // androidApplication() fails unless Koin was started with an Android context.
        val appContext = scope.androidApplication().applicationContext
        val sitesRepository = scope.get<SitesRepository>()
        return BillingViewModel(appContext, sitesRepository)
    }
}
