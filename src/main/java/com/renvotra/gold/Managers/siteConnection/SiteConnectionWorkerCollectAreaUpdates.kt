/*
 * Forwards each area update from the manager into the worker's shared flow.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun SiteConnectionWorker.collectAreaUpdates(manager: ModuleConnectionManager) {
    manager.areaUpdateSharedFlow.collect {
        _areaUpdateSharedFlow.emit(it)
    }
}
