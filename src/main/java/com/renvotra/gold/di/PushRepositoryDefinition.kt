/*
 * Creates a PushRepository by resolving the Context from the Koin scope and giving it to
 * providePushRepository. The call parameters are never used.
 */
package com.renvotra.gold.di

import android.content.Context
import com.renvotra.gold.Databases.PushRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PushRepositoryDefinition : Function2<Scope, ParametersHolder, PushRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PushRepository =
        providePushRepository(p1.get<Context>())
}
