package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Area
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each [Area] list to the worker's area list flow.
 */
class AreaListEmitter(
    private val worker: SiteConnectionWorker
): FlowCollector<CopyOnWriteArrayList<Area>> {
    override suspend fun emit(value: CopyOnWriteArrayList<Area>) {
        // The CopyOnWriteArrayList is forwarded as is; iterators read a snapshot while writers
        // replace the backing array.
        worker._moduleAreaListSharedFlow.emit(value)
    }
}
