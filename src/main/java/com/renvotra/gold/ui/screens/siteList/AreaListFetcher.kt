/*
 * Gets the site's area list by racing an immediate read of the worker's list against a refresh
 * followed by a second read.
 */
package com.renvotra.gold.ui.screens.siteList

import androidx.lifecycle.viewModelScope
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.Area
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun SiteListViewModel.fetchUpdatedAreaList(
    siteConnectionWorker: SiteConnectionWorker
): CopyOnWriteArrayList<Area> {
    // Resumes with the area list from whichever of the two jobs finishes first
    return suspendCancellableCoroutine {
        // Reads the current list on the IO dispatcher without waiting for any refresh.
        viewModelScope.launch(Dispatchers.IO) {
            it.resumeIfActive(siteConnectionWorker.getAreaList())
        }
        // Neither job is cancelled when the other resumes, so the refresh still runs to completion
        // even after the earlier list has been returned.
        viewModelScope.launch {
            siteConnectionWorker.refreshAreas()
            it.resumeIfActive(siteConnectionWorker.getAreaList())
        }
    }
}
