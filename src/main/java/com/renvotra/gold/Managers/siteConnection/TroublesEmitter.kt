package com.renvotra.gold.Managers.siteConnection

/**
 * Émet la liste courante des défauts dans _troublesFlow.
 */
internal class TroublesEmitter(
    private val worker: ModuleConnectionWorker
) {
    suspend fun run() {
        // Reads worker.troubles at call time and sends that current value.
        worker._troublesFlow.emit(worker.troubles)
    }
}
