/*
 * Hands a caller-supplied area list to the worker's area shared flow, suspending while emit waits.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Area
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun ModuleConnectionWorker.emitAreaList(rawUserList: CopyOnWriteArrayList<Area>) {
    _areaListSharedFlow.emit(rawUserList)
}
