package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.utils.network.apiv6.service.ApiV6RetrofitProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides ApiV6RetrofitProvider as a singleton
 * Requires Context
 */
val ApiV6RetrofitProviderDefinition: Scope.(ParametersHolder) -> ApiV6RetrofitProvider = {
    provideApiV6RetrofitProvider(
        get<Context>()
    )
}
