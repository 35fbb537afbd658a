/*
 * Passes each PGM list from the worker's update flow to applyPgmUpdate, which also resumes the
 * continuation.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Models.AssignedOutput

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectPgmUpdates(
    worker: SiteConnectionWorker,
    assignedOutput: AssignedOutput,
    continuation: CancellableContinuation<Unit>,
    helper: DoorbellAssignedOutputHelper
) {
    (worker.pgmUpdateFlow.collectLatest {
        applyPgmUpdate(it, assignedOutput, continuation, helper)
    })
}
