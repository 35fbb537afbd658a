package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Pgm
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each [Pgm] list to the worker's pgm list flow.
 */
class PgmListEmitter(
    private val worker: SiteConnectionWorker
): FlowCollector<CopyOnWriteArrayList<Pgm>> {
    override suspend fun emit(value: CopyOnWriteArrayList<Pgm>) {
        // Emits run one at a time in collection order; the list reference is shared, not copied.
        worker._modulePgmListSharedFlow.emit(value)
    }
}
