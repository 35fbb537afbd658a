/*
 * Works like the primary update but uses the secondary sender and follow-up. It suspends until the
 * sender's continuation is resumed or the caller is cancelled.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun DoorbellAssignedOutputHelper.updateByCommandSecondary(
    worker: SiteConnectionWorker,
    assignedOutput: AssignedOutput
) {
    suspendCancellableCoroutine<Unit> {
        // The continuation is passed only to the sender, so only that path can end this suspension
        // without cancellation.
        coroutineScope.safeLaunch { updateByCommandSecondarySender(worker, assignedOutput,it, this@updateByCommandSecondary) }
        coroutineScope.safeLaunch { updateByCommandSecondaryFollowUp(worker, this@updateByCommandSecondary) }
    }
}
