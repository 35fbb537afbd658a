/*
 * Polling loop run in a coroutine. Each cycle runs a V6 site update and reloads all sites from the
 * data source. It then switches to the main thread to refresh the list adapter.
 */
package com.renvotra.gold.Activities

import com.renvotra.gold.InsightBaseActivity
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

// Refreshes all sites every 30 seconds while the activity is not paused
suspend fun SitesListActivity.swanServerLoop() {
    // The loop ends only through cancellation, and delay also stops on cancellation.
    while (currentCoroutineContext().isActive) {
        if (!activityPaused()) {
            V6SiteUpdateProcess().updateAll()
            sitesFromDbModels = InsightBaseActivity.dataSource.allSites
            withContext(Dispatchers.Main) {
                // The adapter refresh is skipped while an item is being dragged, so the new data
                // waits for the next cycle.
                if (siteListAdapter == null || !siteListAdapter!!.isDragging) {
                    Timber.d("update list granted")
                    setListAdapter()
                    siteListAdapter?.let { adapter ->
                        adapter.hasSwanConnection = hasSwanConnection
                        if (sitesFromDbModels.size > 0) {
                            // An empty result leaves the adapter's current items as they are. The
                            // clone hands the adapter a separate shallow list.
                            adapter.setUpdatedList(sitesFromDbModels.clone() as ArrayList<SitesFromDbModel>)
                        }
                    }
                }
            }
        }
        // 30*1000 = 30,000 ms. The wait also runs while paused, so pausing only skips the work.
        delay(30*1000L)
    }
}
