/*
 * Builds an EditPgmViewModel for Koin from a Context and a NavigationRepo resolved out of the
 * calling scope.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm.EditPgmViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditPgmViewModelDefinition : (Scope, ParametersHolder) -> EditPgmViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): EditPgmViewModel {
        // Injection parameters are ignored, and a missing definition for either type makes this
        // call fail.
        return EditPgmViewModel(
            scope.get<Context>(),
            scope.get<NavigationRepo>()
        )
    }

}
