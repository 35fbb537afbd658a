/*
 * Forwards each pgmUpdateFlow value from the manager into the worker's flow.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun SiteConnectionWorker.collectPgmUpdates(manager: ModuleConnectionManager) {
    manager.pgmUpdateFlow.collect {
        _pgmUpdateFlow.emit(it)
    }
}
