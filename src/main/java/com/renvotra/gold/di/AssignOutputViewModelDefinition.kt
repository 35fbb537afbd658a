/*
 * Supplies Koin with a fresh, dependency-free AssignOutputViewModel on each call, ignoring both
 * the scope and the passed parameters.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssignOutputViewModelDefinition : Function2<Scope, ParametersHolder, AssignOutputViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssignOutputViewModel = AssignOutputViewModel()
}
