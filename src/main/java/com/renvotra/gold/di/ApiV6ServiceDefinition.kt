package com.renvotra.gold.di

import com.renvotra.gold.utils.network.apiv6.service.ApiV6RetrofitProvider
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides ApiV6Service as a singleton
 * Requires ApiV6RetrofitProvider dependency (provided by ApiV6RetrofitProviderDefinition)
 */
val ApiV6ServiceDefinition: Scope.(ParametersHolder) -> ApiV6Service = {
    val retrofitProvider = get<ApiV6RetrofitProvider>()
    provideApiV6(retrofitProvider)
}
