package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Managers.InstallerPreferencesManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds an InstallerPreferencesManager by fetching the Context from the Koin scope and handing it
 * to provideInstallerPreferencesManager. The parameters argument goes unused.
 */
internal object InstallerPreferencesManagerDefinition :
    Function2<Scope, ParametersHolder, InstallerPreferencesManager> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): InstallerPreferencesManager = provideInstallerPreferencesManager(p1.get<Context>())
}
