package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.DoorModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each [DoorModel] list to the worker's door update flow.
 */
class DoorUpdateEmitter(
    private val worker: SiteConnectionWorker
) : FlowCollector<List<DoorModel>> {
    override suspend fun emit(value: List<DoorModel>) {
        // The same list instance is forwarded without copying; upstream collection waits for this
        // emit.
        worker._doorUpdateFlow.emit(value)
    }
}
