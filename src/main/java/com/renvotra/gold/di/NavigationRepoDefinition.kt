/*
 * Binds the NavigationRepo type to a new NavigationRepoImpl, so anything that asks Koin for
 * NavigationRepo receives this implementation. Scope and parameters are ignored.
 */
package com.renvotra.gold.di

import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.Repository.navigation.NavigationRepoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigationRepoDefinition : Function2<Scope, ParametersHolder, NavigationRepo> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NavigationRepo = NavigationRepoImpl()
}
