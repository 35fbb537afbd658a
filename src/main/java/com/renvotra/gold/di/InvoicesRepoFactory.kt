/*
 * Builds an InvoicesRepoImpl for Koin from the application context and the ApiV6Service resolved
 * from the requesting scope.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.InvoicesRepo
import com.renvotra.gold.repository.invoices.InvoicesRepoImpl
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution throws if ApiV6Service is not declared; parameters passed at resolution are ignored.
 */
val InvoicesRepoFactory: (Scope, ParametersHolder) -> InvoicesRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    InvoicesRepoImpl(scope.androidApplication().applicationContext, scope.get<ApiV6Service>())
}
