package com.renvotra.gold.Managers.siteConnection

/**
 * Forwards [ModuleConnectionManager.zoneListSharedFlow] to the worker's zone list flow.
 */
class ZoneListForwarder(
    private val manager: ModuleConnectionManager,
    private val worker: SiteConnectionWorker,
) {
    suspend fun forward() {
        // Each call collects with a new ZoneListEmitter and returns only when zoneListSharedFlow
        // completes.
        manager.zoneListSharedFlow.collect(ZoneListEmitter(worker))
    }
}
