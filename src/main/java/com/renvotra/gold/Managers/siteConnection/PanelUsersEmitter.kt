/*
 * Pushes a panel user list to the worker's user shared flow, suspending while emit waits.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.PanelUsersModel
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun ModuleConnectionWorker.emitPanelUsers(rawUserList: CopyOnWriteArrayList<PanelUsersModel>) {
    _userListSharedFlow.emit(rawUserList)
}
