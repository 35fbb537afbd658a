/*
 * Gives Koin a new DoorbellRecordingsPreviewListViewModel per call, backed by the default
 * DoorbellRecordingRepository binding; parameters are ignored.
 */
package com.renvotra.gold.di

import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DoorbellRecordingsPreviewListViewModelDefinition : Function2<Scope, ParametersHolder, DoorbellRecordingsPreviewListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DoorbellRecordingsPreviewListViewModel {
        // The same repository type also feeds the trash view model, so whether both share one
        // instance depends on how that repository is declared.
        return DoorbellRecordingsPreviewListViewModel(
            doorbellRecordingRepository = scope.get(clazz = DoorbellRecordingRepository::class, qualifier = null, parameters = null)
        )
    }
}
