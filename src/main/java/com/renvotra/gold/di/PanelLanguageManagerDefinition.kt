package com.renvotra.gold.di

import com.renvotra.gold.Managers.PanelLanguageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Module definition for panel language manager component
 */

// managersModule

// Provides panel language manager
internal object PanelLanguageManagerDefinition :
    (Scope, ParametersHolder) -> PanelLanguageManager {
    /**
     * Ignores both the scope and the parameters. Every call hands off to the provider with no
     * arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PanelLanguageManager =
        providePanelLanguageManager()
}
