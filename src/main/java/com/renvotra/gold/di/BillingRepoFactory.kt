/*
 * Builds a BillingRepoImpl for Koin from the application context and two network services,
 * ApiV6Service and ApiDefaultService, both resolved from the requesting scope.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.BillingRepo
import com.renvotra.gold.repository.billing.BillingRepoImpl
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution throws unless both services are declared in Koin; parameters passed at resolution are
 * ignored.
 */
val BillingRepoFactory: (Scope, ParametersHolder) -> BillingRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    BillingRepoImpl(scope.androidApplication().applicationContext, scope.get<ApiV6Service>(), scope.get<ApiDefaultService>())
}
