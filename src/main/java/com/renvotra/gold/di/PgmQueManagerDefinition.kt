/*
 * Returns a PgmQueManger from providePgmQueManger, which takes no dependencies, so neither
 * argument passed by Koin is read.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Managers.PgmQueManger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PgmQueManagerDefinition : Function2<Scope, ParametersHolder, PgmQueManger> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PgmQueManger =
        providePgmQueManger()
}
