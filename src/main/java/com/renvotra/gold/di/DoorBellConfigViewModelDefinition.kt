/*
 * Assembles a DoorBellConfigViewModel from the application context plus seven dependencies that
 * Koin looks up in the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.doorBellConfig.DoorBellConfigViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorBellConfigViewModelDefinition : Function2<Scope, ParametersHolder, DoorBellConfigViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DoorBellConfigViewModel =
        DoorBellConfigViewModel(
            scope.androidApplication().applicationContext,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
