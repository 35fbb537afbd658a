package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.safeCancelAndJoin

/**
 * Annule le keepAliveJob en cours et attend sa terminaison.
 * Retourne null s'il n'y a aucun job.
 */
internal class LogoutKeepAliveCanceller(
    private val worker: ModuleConnectionWorker
) {
    /**
     * Null when keepAliveJob is null; otherwise returns after the job has finished.
     */
    suspend fun run(): Unit? {
        return worker.keepAliveJob?.safeCancelAndJoin()
    }
}
