package com.renvotra.gold.Managers.siteConnection

/**
 * Forwards [ModuleConnectionManager.areaListSharedFlow] to the worker's area list flow.
 */
class AreaListForwarder(
    private val manager: ModuleConnectionManager,
    private val worker: SiteConnectionWorker,
) {
    suspend fun forward() {
        // Suspends until areaListSharedFlow completes, so forwarders called in sequence never run
        // concurrently.
        manager.areaListSharedFlow.collect(AreaListEmitter(worker))
    }
}
