/*
 * Constructs a PanelLanguagesViewModel from the application-wide context and one dependency
 * resolved from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.language.panelLanguage.PanelLanguagesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PanelLanguagesViewModelDefinition : Function2<Scope, ParametersHolder, PanelLanguagesViewModel> {
    /**
     * androidApplication() works only when Koin was started with an Android application
     * registered; otherwise creation throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PanelLanguagesViewModel =
        PanelLanguagesViewModel(
            scope.androidApplication().applicationContext,
            scope.get()
        )
}
