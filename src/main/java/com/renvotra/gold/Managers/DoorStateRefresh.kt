/*
 * Asks the site connection for the current door state and records the outcome on the helper:
 * success clears the unsupported-module flag, an unsupported-module status sets it, and any other
 * status clears the progress flag.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

internal suspend fun refreshDoorState(
    siteConnectionWorker: SiteConnectionWorker,
    helper: DoorbellAssignedOutputHelper
) {
    with(siteConnectionWorker) {
        val status = getDoorState(true)
        when (status) {
            CommandStatus.SUCCESS ->
                helper.setUnsupportedModule(false)
            CommandStatus.UNSUPPORTED_MODULE ->
                helper.setUnsupportedModule(true)
            else ->
                helper.setHasProgress(false)

        }
    }
}
