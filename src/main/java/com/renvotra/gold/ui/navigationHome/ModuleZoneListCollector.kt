/*
 * Receives each zone list from the worker, logs its size and posts that list to the view model's
 * zone LiveData; unlike the area collector, it saves nothing.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.neware.model.Zone
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ModuleZoneListCollector(
    private val viewModel: SiteManagementActivityViewModel
) : FlowCollector<CopyOnWriteArrayList<Zone>> {

    override suspend fun emit(value: CopyOnWriteArrayList<Zone>) {
        Timber.e("Zones collected ${value.size}")

        viewModel.moduleZoneListLiveData.postValue(value)
    }
}
