package com.renvotra.gold.Managers.siteConnection

/**
 * Forwards [ModuleConnectionManager.troublesFlow] to the worker's trouble list flow.
 */
class TroublesForwarder(
    private val manager: ModuleConnectionManager,
    private val worker: SiteConnectionWorker,
) {
    suspend fun forward() {
        // Suspends until troublesFlow completes, so later calls in the same coroutine wait.
        manager.troublesFlow.collect(TroublesEmitter(worker))
    }
}
