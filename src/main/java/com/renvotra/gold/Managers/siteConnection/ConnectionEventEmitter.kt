package com.renvotra.gold.Managers.siteConnection

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each [SiteManagementEvent] to the worker's module connection flow.
 */
class ConnectionEventEmitter (
    private val worker: SiteConnectionWorker
): FlowCollector<SiteManagementEvent> {
    /**
     * Values are passed on in arrival order; the next waits for this emit.
     */
    override suspend fun emit(value: SiteManagementEvent) {
        worker._moduleConnectionSharedFlow.emit(value)
    }
}
