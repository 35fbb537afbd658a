/*
 * Receives each area list from the worker, logs its size, posts the list itself to the view
 * model's LiveData, then asks the view model to save the site areas.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.neware.model.Area
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ModuleAreaListCollector(
    private val viewModel: SiteManagementActivityViewModel
) : FlowCollector<CopyOnWriteArrayList<Area>> {

    override suspend fun emit(value: CopyOnWriteArrayList<Area>) {
        Timber.e("Areas collected ${value.size}")

        // postValue updates the LiveData later on the main thread, so its value may not change
        // before saveSiteAreas runs.
        viewModel.moduleAreaListLiveData.postValue(value)
        viewModel.saveSiteAreas()
    }
}
