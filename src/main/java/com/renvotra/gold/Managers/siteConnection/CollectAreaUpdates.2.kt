package com.renvotra.gold.Managers.siteConnection

/**
 * Re-emits every area update from this manager unchanged, in arrival order.
 */
private suspend fun SiteConnectionWorker.collectAreaUpdates(manager: ModuleConnectionManager) {
    manager.areaUpdateSharedFlow.collect {
        _areaUpdateSharedFlow.emit(it)
    }
}
