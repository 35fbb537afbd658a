/*
 * Koin module that registers the ApiV6 Retrofit provider and the ApiV6 service as singletons, each
 * built once on first request.
 */
package com.renvotra.gold.di

import com.renvotra.gold.utils.network.apiv6.service.ApiV6RetrofitProvider
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import org.koin.dsl.module

val networkModule = module {
    single(definition = ApiV6RetrofitProviderDefinition)
    single(definition = ApiV6ServiceDefinition)
}
