/*
 * Builds a UsersRepoImpl for Koin from the ApiDefaultService resolved from the requesting scope,
 * with no Android context.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.UsersRepo
import com.renvotra.gold.repository.users.UsersRepoImpl
import com.renvotra.gold.utils.network.apiDefault.service.ApiDefaultService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution throws if ApiDefaultService is not declared in Koin.
 */
val UsersRepoFactory: (Scope, ParametersHolder) -> UsersRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    UsersRepoImpl(scope.get<ApiDefaultService>())
}
