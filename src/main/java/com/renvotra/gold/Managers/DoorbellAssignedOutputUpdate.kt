/*
 * Mirrors door update events from the site connection into the helper's door state for the door
 * bound to one assigned output. Each batch of events is scanned in turn. Events with a different
 * door index are ignored, and so are all events when the output's device is not a Door. A closed
 * event, from either door kind, also resumes the caller's suspended continuation once, so a
 * coroutine waiting for the door to close can continue.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Models.AssignedOutput
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDoorUpdates(
    siteConnectionWorker: SiteConnectionWorker,
    assignedOutput: AssignedOutput,
    continuation: CancellableContinuation<Unit>,
    helper: DoorbellAssignedOutputHelper
) {
    with(siteConnectionWorker) {
        // collectLatest cancels work on a batch when a newer batch arrives, and this call suspends
        // until the flow completes or the coroutine is cancelled.
        doorUpdateFlow.collectLatest { doorEvents ->
            doorEvents.forEach { doorEvent ->
                (assignedOutput.device as? Door)?.also { assignedOutputDoor ->
                    if (assignedOutputDoor.doorIndex == doorEvent.doorIndex)
                        when (doorEvent.doorState) {
                            is DoorWithoutCheckState.Closed -> {
                                helper.doorState = DoorFlowState.DOOR_CLOSED
                                // This check stops a later Closed event from resuming the
                                // continuation a second time, which would throw
                                // IllegalStateException.
                                if (continuation.isCompleted.not())
                                    continuation.resume(Unit, {})
                            }
                            is DoorWithoutCheckState.Opened -> {
                                helper.doorState = DoorFlowState.DOOR_OPENED
                            }
                            is DoorWithCheckState.Open -> {
                                helper.doorState = DoorFlowState.DOOR_OPENED
                            }
                            is DoorWithCheckState.Closed -> {
                                helper.doorState = DoorFlowState.DOOR_CLOSED
                                if (continuation.isCompleted.not())
                                    continuation.resume(Unit, {})
                            }
                            is DoorWithCheckState.Request -> {
                                helper.doorState = DoorFlowState.DOOR_OPENING
                            }
                            is DoorWithCheckState.Locked, is DoorWithCheckState.OuterLocked -> {
                                helper.doorState = DoorFlowState.DOOR_LOCK
                            }
                            is DoorWithCheckState.Unlocked -> {
                                helper.doorState = DoorFlowState.DOOR_UNLOCK
                            }
                        }
                }
            }
        }
    }
}
