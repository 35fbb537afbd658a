/*
 * Supplies Koin with an ApiDefaultRetrofitProvider by delegating to
 * provideApiDefaultRetrofitProvider, with no injected dependencies.
 */
package com.renvotra.gold.di

import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultRetrofitProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for ApiDefaultRetrofit provider component
 */

// managersModule
internal object ApiDefaultRetrofitProviderDefinition :
    (Scope, ParametersHolder) -> ApiDefaultRetrofitProvider {
    /**
     * Scope and parameters are unused, so each resolution takes the same no-argument path.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ApiDefaultRetrofitProvider =
        provideApiDefaultRetrofitProvider()
}
