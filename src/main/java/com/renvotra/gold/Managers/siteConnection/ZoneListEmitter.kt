package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Zone
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each [Zone] list to the worker's zone list flow.
 */
class ZoneListEmitter(
    private val worker: SiteConnectionWorker
): FlowCollector<CopyOnWriteArrayList<Zone>> {
    override suspend fun emit(value: CopyOnWriteArrayList<Zone>) {
        // Forwarded without copying; iterating a CopyOnWriteArrayList never throws
        // ConcurrentModificationException, even while it is modified.
        worker._moduleZoneListSharedFlow.emit(value)
    }
}
