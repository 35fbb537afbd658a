/*
 * Relays each worker area list into the manager's flow, in order.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun ModuleConnectionManager.collectAreaListEvents(worker: ModuleConnectionWorker) {
    worker.areaListSharedFlow.collect { areaList ->
        _areaListSharedFlow.emit(areaList)
    }
}
