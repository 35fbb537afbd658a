/*
 * Refreshes four view model LiveData values from its current site connection worker on each PGM
 * emission, posting empty collections where the worker holds null; with no worker, only the log
 * runs.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.neware.model.Pgm
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PgmListCollector(
    private val viewModel: SiteManagementActivityViewModel
) : FlowCollector<CopyOnWriteArrayList<Pgm>> {

    override suspend fun emit(value: CopyOnWriteArrayList<Pgm>) {
        Timber.e("PGMs collected ${value.size}")

        // The emitted list only triggers a refresh; the data is read from the worker
        viewModel.siteConnectionWorker?.let { worker ->
            viewModel.pgmListLiveData.postValue(worker.pgmList ?: CopyOnWriteArrayList())
            viewModel.ipModulePgmListLiveData.postValue(worker.modulePgmList ?: CopyOnWriteArrayList())
            // configPgmList is an array, so its fallback is emptyArray rather than an empty list.
            viewModel.configPgmListLiveData.postValue(worker.configPgmList ?: emptyArray())
            viewModel.doorListLiveData.postValue(worker.moduleDoorList ?: CopyOnWriteArrayList())
        }
    }
}
