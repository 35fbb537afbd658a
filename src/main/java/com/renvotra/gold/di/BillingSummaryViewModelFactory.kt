/*
 * Builds BillingSummaryViewModel for Koin from the application context plus the sites and billing
 * repositories, all taken from the calling scope. Explicit type arguments pin which definitions
 * are resolved.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.BillingRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BillingSummaryViewModelFactory : (Scope, ParametersHolder) -> BillingSummaryViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): BillingSummaryViewModel {
        // Throws unless Koin was started with an Android application.
        val appContext = scope.androidApplication().applicationContext
        val sitesPlanRepository = scope.get<SitesRepository>()
        val billingRepo = scope.get<BillingRepo>()
        // The constructor receives its arguments in this order: context, sites repository, billing
        // repository.
        return BillingSummaryViewModel(appContext,sitesPlanRepository,billingRepo)
    }
}
