/*
 * Forwards each PGM update from the worker's flow into the manager's flow, suspending for as long
 * as collection runs.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun collectPgmUpdates(moduleConnectionWorker: ModuleConnectionWorker, moduleConnectionManager: ModuleConnectionManager) {
    moduleConnectionWorker.pgmUpdateFlow.collect { command ->
        moduleConnectionManager._pgmUpdateFlow.emit(command)
    }
}
