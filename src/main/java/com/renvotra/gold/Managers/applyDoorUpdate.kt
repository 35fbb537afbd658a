/*
 * Applies a door list update to the helper, then resumes the waiting continuation through
 * resumeIfActive.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.DoorModel

import kotlinx.coroutines.CancellableContinuation

internal fun applyDoorUpdate(
    list: List<DoorModel>,
    assignedOutput: AssignedOutput,
    continuation: CancellableContinuation<Unit>,
    helper: DoorbellAssignedOutputHelper
) {
    // An index past the list's end gives null, so the helper stays unchanged, yet the continuation
    // still resumes.
    list.getOrNull(assignedOutput.index)?.let {
        // Only the unlocked state counts as open.
        helper.setIsOpen(it.state() == DoorModel.DOOR_STATE_UNLOCKED)
        helper.setHasProgress(false)
    }
    continuation.resumeIfActive(Unit)
}
