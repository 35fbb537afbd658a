/*
 * Relays each worker troubles value into the manager's flow, in order.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun ModuleConnectionManager.collectTroubles(worker: ModuleConnectionWorker) {
    worker.troublesFlow.collect { troubles ->
        _troublesFlow.emit(troubles)
    }
}
