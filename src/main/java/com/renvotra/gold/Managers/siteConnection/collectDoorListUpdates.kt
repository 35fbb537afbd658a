/*
 * Forwards each door list the worker's flow emits into the manager's flow, in order, suspending
 * for as long as collection runs.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun collectDoorListUpdates(moduleConnectionWorker: ModuleConnectionWorker, moduleConnectionManager: ModuleConnectionManager) {
    moduleConnectionWorker.doorListSharedFlow.collect { doorList ->
        moduleConnectionManager._doorListSharedFlow.emit(doorList)
    }
}
