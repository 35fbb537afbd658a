/*
 * Suspends until the panel's zone bypass request calls back, then returns the status that callback
 * resumes with.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.Zone
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun sendCommandZoneBypass(zone: Zone, bypass: Boolean): CommandStatus =
    suspendCancellableCoroutine { continuation ->
        (zone.panel as? IPanel)?.setZoneBypass(arrayOf(zone), bypass, arrayOf<TAction<String>>(ZoneBypassSuccess<Any?>(
            bypass,
            zone,
            continuation
        )
        ), arrayOf<TAction<String>>(ZoneBypassFailure<Any?>(bypass, continuation)
        ))
    }
