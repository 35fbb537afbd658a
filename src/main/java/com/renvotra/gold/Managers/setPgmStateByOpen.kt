/*
 * Maps the open flag to a PGM command through the worker: true requests PGM_STATE_ON, false
 * requests PGM_STATE_OFF.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.neware.model.Pgm

internal suspend fun setPgmStateByOpen(open: Boolean, worker: SiteConnectionWorker, pgm: Pgm) {
    if (open) {
        worker.setPgmState(pgm, Pgm.PGM_STATE_ON)
    } else {
        worker.setPgmState(pgm, Pgm.PGM_STATE_OFF)
    }
}
