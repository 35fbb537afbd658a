/*
 * Relays each worker door update into the manager's flow, in order.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun ModuleConnectionManager.collectDoorUpdates(worker: ModuleConnectionWorker) {
    worker.doorUpdateFlow.collect { doors ->
        _doorUpdateFlow.emit(doors)
    }
}
