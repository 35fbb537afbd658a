/*
 * Relays each worker zone list into the manager's flow, in order.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun ModuleConnectionManager.collectZoneListEvents(worker: ModuleConnectionWorker) {
    worker.zoneListSharedFlow.collect { areaList ->
        _zoneListSharedFlow.emit(areaList)
    }
}
