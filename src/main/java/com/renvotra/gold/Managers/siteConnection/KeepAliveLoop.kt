/*
 * Every 3 seconds while the scope is active, and only when the worker is logged in, checks the
 * panel status and reports the result on _connectionSharedFlow. A successful check emits
 * MODULE_KEEP_ALIVE followed by the troubles list, and a failed one emits MODULE_PANEL_LOGIN with
 * status false.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Boucle de maintien de la connexion panneau.
 * Toutes les 3 secondes : vérifie la session et émet le résultat.
 * Sort automatiquement si la coroutine est annulée.
 */
internal class KeepAliveLoop(
    private val worker: ModuleConnectionWorker
) {
    suspend fun run(scope: CoroutineScope) {
        // The module is read once, and if there is none the loop never starts.
        val neware = worker.connectionResult.pnModule ?: return

        while (scope.isActive) {
            if (worker.isLoggedIn) {
                // A missing panel counts as a failed check.
                val keepAliveResult = neware._panel?.readSystemStatus() ?: false

                if (!keepAliveResult) {
                    // Session perdue : signaler l'échec de connexion au panneau
                    if (neware._error == 0) {
                        // Any error code that is already set is kept.
                        neware._error = R.string.UnknownresultcodeCOLON
                    }
                    worker._connectionSharedFlow.emit(
                        SiteManagementEvent(
                            type = SiteManagementEvent.EventType.MODULE_PANEL_LOGIN,
                            connectionResult = worker.connectionResult,
                            status = false
                        )
                    )
                } else {
                    worker._connectionSharedFlow.emit(
                        SiteManagementEvent(
                            type = SiteManagementEvent.EventType.MODULE_KEEP_ALIVE,
                            connectionResult = worker.connectionResult,
                            status = true
                        )
                    )
                    worker._troublesFlow.emit(worker.getTroubles())
                }
            }
            // The wait also runs when logged out, and cancellation during it ends the loop.
            delay(3000)
        }
    }
}
