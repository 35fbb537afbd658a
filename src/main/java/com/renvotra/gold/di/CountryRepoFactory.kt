/*
 * Builds a CountryRepoImpl for Koin from the application context alone.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.CountryRepo
import com.renvotra.gold.repository.country.CountryRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs Koin started with an Android context; parameters passed at resolution are ignored.
 */
val CountryRepoFactory: (Scope, ParametersHolder) -> CountryRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    CountryRepoImpl(scope.androidApplication().applicationContext)
}
