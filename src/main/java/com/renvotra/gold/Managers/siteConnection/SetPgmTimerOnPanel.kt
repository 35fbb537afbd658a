/*
 * Forwards this PGM's timer settings to the panel's setPgmTimer, then suspends until the panel
 * reports back. The matching callback resumes with SUCCESS or FAILED.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.interfaces.TAction
import com.renvotra.neware.model.Pgm

import com.renvotra.gold.utils.extensions.resumeIfActive

import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

suspend fun Pgm.setPgmTimerOnPanel(
    enablePgmTimer: Boolean,
    timeInSeconds: Int,
    reversedZoneStatus: Boolean
) =
    suspendCancellableCoroutine { c ->
        c.context.isActive

        val panelObj = panel()
        // Only IPanel exposes setPgmTimer, so for other panel types no request is sent.
        if (panelObj is IPanel) {
            // Unlike the IP-module path, the full index() is passed here, without the 31 offset.
            panelObj.setPgmTimer(
                index(),
                enablePgmTimer,
                timeInSeconds,
                reversedZoneStatus,
                TAction { p ->
                    Timber.e("SET PGM UPDATE SUCCESS * $p")
                    c.resumeIfActive(CommandStatus.SUCCESS)
                },
                TAction { p ->
                    Timber.e("SET PGM UPDATE FAILED * $p")
                    c.resumeIfActive(CommandStatus.FAILED)
                }
            )
        }
    }
