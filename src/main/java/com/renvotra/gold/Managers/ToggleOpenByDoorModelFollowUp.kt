package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.neware.model.DoorModel

/**
 * Sends the command whose outcome toggleOpenByDoorModelCollect waits for.
 */
internal suspend fun toggleOpenByDoorModelFollowUp(open: Boolean, worker: SiteConnectionWorker, doorModel: DoorModel): CommandStatus =
    if (open) worker.openDoor(doorModel) else worker.lockDoor(doorModel)
