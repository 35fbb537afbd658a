package com.renvotra.gold.Managers.siteConnection

/**
 * Forwards [ModuleConnectionManager.connectionSharedFlow] to the worker's module connection flow.
 */
class ConnectionSharedFlowForwarder(
    private val manager: ModuleConnectionManager,
    private val worker: SiteConnectionWorker
) {
    /**
     * Suspends until the source flow completes or the calling coroutine is cancelled.
     */
    suspend fun forward() {
        manager.connectionSharedFlow.collect {
            worker._moduleConnectionSharedFlow.emit(it)
        }
    }
}
