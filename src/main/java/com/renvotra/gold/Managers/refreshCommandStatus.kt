/*
 * Requests the PGM state from the worker and maps the returned status onto the helper's flags.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

internal suspend fun refreshCommandStatus(worker: SiteConnectionWorker, helper: DoorbellAssignedOutputHelper) {
    when (worker.getPgmState(true)) {
        CommandStatus.UNSUPPORTED_MODULE -> helper.setUnsupportedModule(true)
        CommandStatus.SUCCESS -> helper.setUnsupportedModule(false)
        else -> helper.setHasProgress(false)
    }
}
