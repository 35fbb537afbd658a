/*
 * Builds a SnapShotRepoImpl for Koin from the application context alone.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.snapShot.SnapShotRepo
import com.renvotra.Repository.snapShot.SnapShotRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses the application context, so no activity is held; parameters passed at resolution are
 * ignored.
 */
val SnapShotRepoFactory: (Scope, ParametersHolder) -> SnapShotRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    SnapShotRepoImpl(scope.androidApplication().applicationContext)
}
