/*
 * Creates an AppLanguagesViewModel from the Android application's context and ignores any passed
 * parameters.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.language.appLanguage.AppLanguagesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object has the shape Scope.(ParametersHolder) -> T, so Koin can use it directly as a
 * definition.
 */
internal object AppLanguagesViewModelDefinition : Function2<Scope, ParametersHolder, AppLanguagesViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): AppLanguagesViewModel =
        AppLanguagesViewModel(scope.androidApplication().applicationContext)
}
