/*
 * Passes each area list from the worker's update flow to the shared continuation; areaStatusCheck
 * cancels this collector once it has a result.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.Area
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectAreaUpdates(
    worker: SiteConnectionWorker,
    continuation: CancellableContinuation<CopyOnWriteArrayList<Area>>
) {
    worker.areaUpdateSharedFlow.collectLatest { areas ->
        continuation.resumeIfActive(areas)
    }
}
