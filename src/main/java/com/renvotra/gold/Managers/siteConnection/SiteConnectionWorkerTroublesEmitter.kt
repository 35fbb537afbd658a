package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.modelv2.Trouble
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each [Trouble] list to the worker's trouble list flow.
 */
class TroublesEmitter(
    private val worker: SiteConnectionWorker,
) : FlowCollector<ArrayList<Trouble>> {
    override suspend fun emit(value: ArrayList<Trouble>) {
        // The ArrayList itself is forwarded, not copied, so receivers see any later mutation.
        worker._troublesFlow.emit(value)
    }
}
