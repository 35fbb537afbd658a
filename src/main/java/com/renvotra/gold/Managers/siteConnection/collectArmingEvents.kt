/*
 * Forwards each arming command from the worker's flow into the manager's flow, suspending for as
 * long as collection runs.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun collectArmingEvents(moduleConnectionWorker: ModuleConnectionWorker, moduleConnectionManager: ModuleConnectionManager) {
    moduleConnectionWorker.armingSharedFlow.collect { command ->
        moduleConnectionManager._armingSharedFlow.emit(command)
    }
}
