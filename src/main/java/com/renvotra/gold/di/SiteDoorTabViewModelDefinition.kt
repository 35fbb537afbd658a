/*
 * Builds a SiteDoorTabViewModel from the application context and the default SitesRepository
 * binding, the same pairing the shortcut definition uses; invocation parameters are ignored.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab.SiteDoorTabViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SiteDoorTabViewModelDefinition : Function2<Scope, ParametersHolder, SiteDoorTabViewModel> {
    /**
     * androidApplication throws if Koin has no Android context registered, so this definition
     * needs one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SiteDoorTabViewModel =
        SiteDoorTabViewModel(
            context = scope.androidApplication().applicationContext,
            sitesRepository = scope.get(clazz = SitesRepository::class, qualifier = null, parameters = null)
        )
}
