/*
 * Keeps one SiteConnectionWorker per site id, creating and storing it on first request so later
 * calls for the same id share it.
 */
package com.renvotra.gold.Managers.siteConnection

import android.content.Context
import com.renvotra.neware.model.SitesFromDbModel

class SiteConnectionManager(private val context: Context) {

    /**
     * Keyed by site id, which is read from worker.site.id when a worker is stored.
     */
    private val mWorkerList = HashMap<Long, SiteConnectionWorker>()

    fun getWorker(site: SitesFromDbModel): SiteConnectionWorker {
        var worker = getExistingWorker(site)
        if (worker == null) {
            worker = createWorker(site)
            setWorker(worker)
        }
        return worker
    }

    fun getExistingWorker(site: SitesFromDbModel): SiteConnectionWorker? {
        return mWorkerList[site.id]
    }

    private fun setWorker(worker: SiteConnectionWorker) {
        // Storing a worker under an id already in the map replaces the earlier worker.
        mWorkerList[worker.site.id] = worker
    }

    private fun createWorker(site: SitesFromDbModel): SiteConnectionWorker {
        return SiteConnectionWorker(context, site)
    }
}
