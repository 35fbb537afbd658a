/*
 * Relays each worker pgm list into the manager's flow, in order.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun ModuleConnectionManager.collectPgmListEvents(worker: ModuleConnectionWorker) {
    worker.pgmListSharedFlow.collect { pgmList ->
        _pgmListSharedFlow.emit(pgmList)
    }
}
