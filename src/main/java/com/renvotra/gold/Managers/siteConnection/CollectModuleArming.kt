/*
 * Forwards each arming value from the manager into the worker's shared flow.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun SiteConnectionWorker.collectModuleArming(manager: ModuleConnectionManager) {
    manager.armingSharedFlow.collect {
        _moduleArmingSharedFlow.emit(it)
    }
}
