/*
 * Builds a SiteShareRepoImpl for Koin from the application context alone.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.snapShot.SiteShareRepo
import com.renvotra.Repository.snapShot.SiteShareRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs Koin started with an Android context; parameters passed at resolution are ignored.
 */
val SiteShareRepoFactory: (Scope, ParametersHolder) -> SiteShareRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    SiteShareRepoImpl(scope.androidApplication().applicationContext)
}
