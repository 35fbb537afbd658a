/*
 * Builds a DoorbellRecordingsPreviewItemViewModel for Koin from a Context, the DoorBellFactory and
 * the DoorbellRecordDownloadHelper, all taken as unqualified bindings without parameters. The
 * ParametersHolder is not used.
 */
package com.renvotra.gold.di

import android.content.Context

import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.item.DoorbellRecordingsPreviewItemViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorbellRecordingsPreviewItemViewModelDefinition : Function2<Scope, ParametersHolder, DoorbellRecordingsPreviewItemViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellRecordingsPreviewItemViewModel {
        // This uses a block body with an explicit return instead of an expression body, but it
        // behaves the same: one new view model per call.
        return DoorbellRecordingsPreviewItemViewModel(
            context = scope.get(clazz = Context::class, qualifier = null, parameters = null),
            doorBellFactory = scope.get(clazz = DoorBellFactory::class, qualifier = null, parameters = null),
            doorbellRecordDownloadHelper = scope.get(clazz = DoorbellRecordDownloadHelper::class, qualifier = null, parameters = null)
        )
    }
}
