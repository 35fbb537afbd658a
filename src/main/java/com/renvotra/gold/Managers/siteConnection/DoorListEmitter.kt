package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.DoorModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Émet la liste de portes passée en paramètre dans _doorListSharedFlow.
 */
internal class DoorListEmitter(
    private val worker: ModuleConnectionWorker,
    private val list: CopyOnWriteArrayList<DoorModel>
) {
    /**
     * Passes the caller's list instance; CopyOnWriteArrayList lets subscribers iterate while
     * writers change it.
     */
    suspend fun run() {
        worker._doorListSharedFlow.emit(list)
    }
}
