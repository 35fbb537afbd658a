/*
 * Suspends until the worker's flow completes, forwarding each connection state in order.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun ModuleConnectionManager.collectConnectionEvents(worker: ModuleConnectionWorker) {
    worker.connectionSharedFlow.collect { isConnected ->
        _connectionSharedFlow.emit(isConnected)
    }
}
