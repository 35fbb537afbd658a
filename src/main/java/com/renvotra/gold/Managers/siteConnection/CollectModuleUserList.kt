/*
 * Forwards each user list from the manager into the worker's shared flow.
 */
package com.renvotra.gold.Managers.siteConnection

internal suspend fun SiteConnectionWorker.collectModuleUserList(manager: ModuleConnectionManager) {
    manager.userListSharedFlow.collect {
        _moduleUserListSharedFlow.emit(it)
    }
}
