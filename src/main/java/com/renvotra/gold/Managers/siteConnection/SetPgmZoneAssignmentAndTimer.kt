/*
 * Suspends the caller until the PGM's panel calls back after a zone-assignment-and-timer command.
 * The success and failure actions each hold the continuation and turn the callback into a
 * CommandStatus.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.Zone
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * One Shot Command -> Updates PGM Zone assignments
 */
suspend fun Pgm.setPgmZoneAssignmentAndTimer(
    zone: Zone?,
    reversedZoneStatus: Boolean,
    zoneTimer: Int
): CommandStatus =
    suspendCancellableCoroutine { continuation ->
        val panel = (this.panel() as? IPanel)
        // A null zone is sent as zone index 0, and whichever action the panel invokes decides the
        // returned status.
        panel?.setZoneAssignmentAndTimer(
            this.index(),
            zone?.index() ?: 0,
            reversedZoneStatus,
            zoneTimer,
            false,
            PgmZoneAssignmentSuccessAction(continuation),
            PgmZoneAssignmentFailureAction(continuation)
        )
    }
