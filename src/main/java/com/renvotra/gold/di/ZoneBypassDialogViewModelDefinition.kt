/*
 * Supplies Koin with ZoneBypassDialogViewModel instances; construction takes no arguments and
 * reads nothing from the scope.
 */
package com.renvotra.gold.di

import com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZoneBypassDialogViewModelDefinition :  Function2<Scope, ParametersHolder, ZoneBypassDialogViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ZoneBypassDialogViewModel = ZoneBypassDialogViewModel()
}
