/*
 * Disarms every area of a panel through the all-areas arming call, with the action fixed to disarm
 * and bypass to false, and suspends until a callback resumes it.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun sendCommandDisarmAll(panel: PNPanel): CommandStatus? =
    suspendCancellableCoroutine { continuation ->
        if (panel is IPanel) {
            panel.setAreaArmingLevelAll(PNPanel.AreaAction.acDisarm,
                false,
                arrayOf(DisarmAllSuccess<Any?>(continuation)),
                arrayOf(DisarmAllFailure<Any?>(continuation)),
            )
        }
    }
