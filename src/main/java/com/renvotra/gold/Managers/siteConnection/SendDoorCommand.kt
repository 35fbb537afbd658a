/*
 * Sends an integer door command for a single door, wrapped in a one-element array, and suspends
 * until the success or failure callback resumes the continuation with a status.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IDoorControl
import com.renvotra.neware.model.DoorModel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun sendDoorCommand(
    doorControl: IDoorControl,
    doorModel: DoorModel,
    command: Int
): CommandStatus? =
    suspendCancellableCoroutine { continuation ->
        doorControl.sendDoorCommand(
            arrayOf(doorModel),
            command,
            arrayOf(DoorOpenSuccess<Any?>(continuation)),
            arrayOf(DoorOpenFailure<Any?>(continuation))
        )
    }
