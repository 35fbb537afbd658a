package com.renvotra.gold.Managers.siteConnection

/**
 * Forwards [ModuleConnectionManager.doorUpdateFlow] to the worker's door update flow.
 */
class DoorUpdateForwarder(
    private val manager: ModuleConnectionManager,
    private val worker: SiteConnectionWorker,
) {
    suspend fun forward() {
        // Does not return until doorUpdateFlow completes or the caller is cancelled.
        manager.doorUpdateFlow.collect(DoorUpdateEmitter(worker))
    }
}
