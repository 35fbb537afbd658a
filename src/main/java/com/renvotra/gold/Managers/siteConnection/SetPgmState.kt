/*
 * Drives a PGM on this one panel type by pulsing its utility key, suspending until a callback
 * resumes the continuation.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Pgm
import com.renvotra.neware.panel.PNEVO192V2_70
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The state value is not passed to pulseUtilityKey; only the two callback objects receive it.
 */
suspend fun setPgmState(
    panel: PNEVO192V2_70,
    pgm: Pgm,
    state: Int
): CommandStatus? = suspendCancellableCoroutine { continuation ->
    panel.pulseUtilityKey(
        pgm,
        arrayOf(SetPgmStateSuccessAction(state, continuation)),
        arrayOf(SetPgmStateFailureAction(state, continuation))
    )
}
