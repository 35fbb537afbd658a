/*
 * Builds a ShortcutViewModel from four dependencies that Koin resolves from the scope. The type of
 * each is taken from the constructor parameter it fills.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.shortcuts.ShortcutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShortcutViewModelDefinition : Function2<Scope, ParametersHolder, ShortcutViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): ShortcutViewModel =
        ShortcutViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
