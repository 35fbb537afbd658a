/*
 * Builds an ImageEventViewModel from the application context that Koin holds.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.displayImage.ImageEventViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ImageEventViewModelDefinition : Function2<Scope, ParametersHolder, ImageEventViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageEventViewModel {
        // Fails if Koin was started without an Android context; the application context, unlike an
        // activity's, outlives individual screens.
        return ImageEventViewModel(
            scope.androidApplication().applicationContext,
        )
    }
}
