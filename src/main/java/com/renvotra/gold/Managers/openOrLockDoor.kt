/*
 * Sends an open command for the door when open is true, otherwise a lock command, through the
 * worker.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.neware.model.DoorModel

internal suspend fun openOrLockDoor(open: Boolean, worker: SiteConnectionWorker, model: DoorModel) {
    if (open) {
        worker.openDoor(model)
    } else {
        worker.lockDoor(model)
    }
}
