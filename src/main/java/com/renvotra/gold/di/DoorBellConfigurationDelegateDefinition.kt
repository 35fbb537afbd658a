/*
 * Creates a new DoorBellConfigurationDelegate whenever Koin invokes this definition. It reads
 * nothing from the scope or the parameters it is given.
 */
package com.renvotra.gold.di

import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorBellConfigurationDelegateDefinition :
    Function2<Scope, ParametersHolder, DoorBellConfigurationDelegate> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DoorBellConfigurationDelegate = DoorBellConfigurationDelegate()
}
