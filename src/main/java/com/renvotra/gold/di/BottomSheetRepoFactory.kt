/*
 * Builds a BottomSheetRepoImpl for Koin from the application context alone.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.snapShot.BottomSheetRepo
import com.renvotra.Repository.snapShot.BottomSheetRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs Koin started with an Android context, or androidApplication throws; parameters passed at
 * resolution are ignored.
 */
val BottomSheetRepoFactory: (Scope, ParametersHolder) -> BottomSheetRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    BottomSheetRepoImpl(scope.androidApplication().applicationContext)

}
