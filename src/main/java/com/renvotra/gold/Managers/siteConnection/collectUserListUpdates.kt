/*
 * Forwards each user list the worker's flow emits into the manager's flow, in order, suspending
 * for as long as collection runs.
 */
package com.renvotra.gold.Managers.siteConnection

suspend fun collectUserListUpdates(moduleConnectionWorker: ModuleConnectionWorker, moduleConnectionManager: ModuleConnectionManager) {
    moduleConnectionWorker.userListSharedFlow.collect { userList ->
        moduleConnectionManager._userListSharedFlow.emit(userList)
    }
}
