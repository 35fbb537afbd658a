/*
 * Creates a SiteSoundViewModel from the application context and two dependencies looked up in the
 * scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.siteSounds.SiteSoundViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteSoundViewModelDefinition : Function2<Scope, ParametersHolder, SiteSoundViewModel> {
    /**
     * Passing applicationContext gives the view model the application's context rather than any
     * activity's.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SiteSoundViewModel =
        SiteSoundViewModel(
            scope.androidApplication().applicationContext,
            scope.get(),
            scope.get()
        )
}
