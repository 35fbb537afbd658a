/*
 * Builds PurchaseHistoryViewModel for Koin with only the application context. No other dependency
 * is resolved, and the parameters are ignored.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.installer.purchaseHistory.PurchaseHistoryViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseHistoryViewModelFactory : (Scope, ParametersHolder) -> PurchaseHistoryViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseHistoryViewModel {
        // Throws unless Koin was started with an Android application.
        val appContext = scope.androidApplication().applicationContext
        return PurchaseHistoryViewModel(appContext)
    }
}
