/*
 * Builds a DoorBellRepoImpl for Koin from the application context alone.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.gold.repository.doorBell.DoorBellRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its shape fits Koin's definition type, so single or factory can take it directly.
 */
val DoorBellRepoFactory: (Scope, ParametersHolder) -> DoorBellRepo = { scope: Scope, parametersHolder: ParametersHolder ->
    DoorBellRepoImpl(scope.androidApplication().applicationContext)
}
