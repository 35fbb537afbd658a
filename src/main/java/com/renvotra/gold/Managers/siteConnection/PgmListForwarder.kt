package com.renvotra.gold.Managers.siteConnection

/**
 * Forwards [ModuleConnectionManager.pgmListSharedFlow] to the worker's pgm list flow.
 */
class PgmListForwarder(
    private val manager: ModuleConnectionManager,
    private val worker: SiteConnectionWorker,
) {
    suspend fun forward() {
        // Cancelling the calling coroutine stops forwarding; otherwise this returns only when the
        // flow completes.
        manager.pgmListSharedFlow.collect(PgmListEmitter(worker))
    }
}
