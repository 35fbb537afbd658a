/*
 * Builds a ConnectivityRepoImpl for Koin from the application context alone.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.ConnectivityRepo
import com.renvotra.gold.repository.connectivity.ConnectivityRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The application context lasts as long as the process, so the repo holds no activity; parameters
 * passed at resolution are ignored.
 */
val ConnectivityRepoFactory: (Scope, ParametersHolder) -> ConnectivityRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    ConnectivityRepoImpl(
        scope.androidApplication().applicationContext
    )
}
