/*
 * Builds a GeneralSoundViewModel whose single dependency Koin fetches from the scope by the
 * constructor parameter's type. Passed parameters go unused.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.generalSound.GeneralSoundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GeneralSoundViewModelDefinition : Function2<Scope, ParametersHolder, GeneralSoundViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): GeneralSoundViewModel =
        GeneralSoundViewModel(
            scope.get()
        )
}
