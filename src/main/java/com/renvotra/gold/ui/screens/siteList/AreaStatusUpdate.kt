/*
 * Runs two child coroutines against one continuation: one collects the worker's area updates, and
 * the other sends the area status request and supplies an empty list if that request does not
 * succeed. The first list handed to the continuation becomes the result of areaStatusCheck.
 */
package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.Area
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun updateAreaStatusAndResume(
    worker: SiteConnectionWorker,
    continuation: CancellableContinuation<CopyOnWriteArrayList<Area>>
) {
    // On SUCCESS the continuation is left alone, so the result has to come from
    // collectAreaUpdates.
    when (worker.updateAreaStatus(true)) {
        CommandStatus.SUCCESS -> { }
        else -> continuation.resumeIfActive(CopyOnWriteArrayList())
    }
}

/**
 * Asks the site's panel for its area status and gives the areas of the first update that follows;
 * a failed request gives an empty list.
 */
internal suspend fun areaStatusCheck(worker: SiteConnectionWorker): CopyOnWriteArrayList<Area> = coroutineScope {
    val jobs = ArrayList<Job>()
    val areas = suspendCancellableCoroutine { continuation ->
        jobs.add(launch { collectAreaUpdates(worker, continuation) })
        jobs.add(launch { updateAreaStatusAndResume(worker, continuation) })
    }
    // coroutineScope waits for all of its children before it returns, so the collector has to be
    // cancelled once a result exists.
    jobs.forEach { it.cancel() }
    areas
}
