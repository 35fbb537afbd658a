package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.neware.model.Pgm

/**
 * Sends the command whose outcome toggleOpenByControlCollect waits for: state 1 turns the output
 * on, 2 off.
 */
internal suspend fun toggleOpenByControlFollowUp(open: Boolean, worker: SiteConnectionWorker, pgm: Pgm): CommandStatus =
    worker.setPgmState(pgm, if (open) 1 else 2)
