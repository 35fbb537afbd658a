/*
 * Emits the given PGM list instance on the worker's _pgmListSharedFlow each time run is called.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Pgm
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Émet la liste des PGMs dans _pgmListSharedFlow.
 */
internal class PgmListEmitter(
    private val worker: ModuleConnectionWorker,
    private val list: CopyOnWriteArrayList<Pgm>
) {
    suspend fun run() {
        worker._pgmListSharedFlow.emit(list)
    }
}
