package com.renvotra.gold.di

import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultRetrofitProvider
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides ApiDefaultService as a singleton
 * Requires ApiDefaultRetrofitProvider dependency
 */
val ApiDefaultServiceDefinition: Scope.(ParametersHolder) -> ApiDefaultService = {
    val retrofitProvider = get<ApiDefaultRetrofitProvider>()
    provideApiDefault(retrofitProvider)
}
