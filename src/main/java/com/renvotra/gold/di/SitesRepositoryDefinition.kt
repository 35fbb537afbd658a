/*
 * Creates a SitesRepository by resolving the Context from the Koin scope and passing it to
 * provideSitesRepository. The parameters argument goes unused.
 */
package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Databases.SitesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SitesRepositoryDefinition : Function2<Scope, ParametersHolder, SitesRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SitesRepository =
        provideSitesRepository(p1.get<Context>())
}
