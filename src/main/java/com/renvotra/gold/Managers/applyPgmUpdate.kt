/*
 * Applies a PGM list update: the PGM at the assigned index marks the helper open when its state is
 * on and clears progress.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.Pgm

import kotlinx.coroutines.CancellableContinuation

internal fun applyPgmUpdate(
    list: List<Pgm>,
    assignedOutput: AssignedOutput,
    continuation: CancellableContinuation<Unit>,
    helper: DoorbellAssignedOutputHelper
) {
    list.getOrNull(assignedOutput.index)?.let {
        helper.setIsOpen(it.state() == Pgm.PGM_STATE_ON)
        helper.setHasProgress(false)
    }
    // Resumes even when the index is out of range, so the waiter is never left waiting on a short
    // list.
    continuation.resumeIfActive(Unit)
}
