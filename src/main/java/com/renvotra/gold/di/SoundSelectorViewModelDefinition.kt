/*
 * Constructs a SoundSelectorViewModel from the application context and two dependencies resolved
 * from the scope, typed by their constructor positions.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SoundSelectorViewModelDefinition : Function2<Scope, ParametersHolder, SoundSelectorViewModel> {
    /**
     * Passed parameters are ignored, so the instance depends only on what the Koin scope holds.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SoundSelectorViewModel =
        SoundSelectorViewModel(
            scope.androidApplication().applicationContext,
            scope.get(),
            scope.get()
        )
}
