/*
 * Forwards each door list from the manager into the worker's shared flow.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun SiteConnectionWorker.collectModuleDoorList(manager: ModuleConnectionManager) {
    manager.doorListSharedFlow.collect {
        _moduleDoorListSharedFlow.emit(it)
    }
}
