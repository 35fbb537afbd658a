/*
 * Applies one area action to all areas of a panel, suspending the caller until the success or
 * failure callback holding the continuation resumes it with a status.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun sendCommandArmAll(
    panel: PNPanel,
    areaAction: PNPanel.AreaAction,
    bypass: Boolean
): CommandStatus? = suspendCancellableCoroutine { continuation ->
    if (panel is IPanel) {
        // The command is sent only when the panel is an IPanel; otherwise nothing here resumes the
        // continuation, and the caller stays suspended until cancelled.
        panel.setAreaArmingLevelAll(
            areaAction,
            bypass,
            arrayOf(ArmAllSuccess<Any?>(areaAction, continuation)),
            arrayOf(ArmAllFailure<Any?>(areaAction, continuation))
        )
    }
}
