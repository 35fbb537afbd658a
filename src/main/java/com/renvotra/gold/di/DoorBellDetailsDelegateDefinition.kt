/*
 * Supplies Koin with a new DoorBellDetailsDelegate each time it is invoked, ignoring both the
 * resolution scope and the parameters passed in.
 */
package com.renvotra.gold.di

import com.renvotra.databinding.delegates.DoorBellDetailsDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorBellDetailsDelegateDefinition :
    Function2<Scope, ParametersHolder, DoorBellDetailsDelegate> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DoorBellDetailsDelegate =
        DoorBellDetailsDelegate()
}
