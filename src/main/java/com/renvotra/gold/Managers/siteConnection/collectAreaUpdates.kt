/*
 * Forwards each area update the worker's flow emits into the manager's flow, in order, suspending
 * for as long as collection runs.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun collectAreaUpdates(moduleConnectionWorker: ModuleConnectionWorker, moduleConnectionManager: ModuleConnectionManager) {
    moduleConnectionWorker.areaUpdateSharedFlow.collect { update ->
        moduleConnectionManager._areaUpdateSharedFlow.emit(update)
    }
}
