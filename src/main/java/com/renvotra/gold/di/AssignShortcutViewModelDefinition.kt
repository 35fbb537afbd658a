/*
 * Builds an AssignShortcutViewModel from the Koin scope, giving it the application context and the
 * default SitesRepository binding; call parameters are unused.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.assignShortcut.AssignShortcutViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssignShortcutViewModelDefinition : Function2<Scope, ParametersHolder, AssignShortcutViewModel> {
    /**
     * Takes the registered Application's context, so Koin must have been started with an Android
     * context or this call throws.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssignShortcutViewModel =
        AssignShortcutViewModel(
            context = scope.androidApplication().applicationContext,
            sitesRepository = scope.get(clazz = SitesRepository::class, qualifier = null, parameters = null)
        )
}
