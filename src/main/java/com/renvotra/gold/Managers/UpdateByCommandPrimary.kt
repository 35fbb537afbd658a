/*
 * Starts a primary sender, which is handed the continuation, and a follow-up in the helper's
 * scope. It then suspends until that continuation is resumed or the caller is cancelled.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun DoorbellAssignedOutputHelper.updateByCommandPrimary(
    worker: SiteConnectionWorker,
    assignedOutput: AssignedOutput
) {
    suspendCancellableCoroutine<Unit> {
        // Both jobs run in coroutineScope rather than the caller's scope, so cancelling this call
        // does not cancel them.
        coroutineScope.safeLaunch { updateByCommandSender(worker, assignedOutput,it, this@updateByCommandPrimary) }
        coroutineScope.safeLaunch { updateByCommandFollowUp(worker, this@updateByCommandPrimary) }
    }
}
