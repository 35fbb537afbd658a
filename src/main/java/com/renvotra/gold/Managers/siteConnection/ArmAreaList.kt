/*
 * Applies an area action only to the listed areas, with flags for bypass and for skipping the
 * arming delay, and suspends until one of the two callbacks resumes the continuation.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun sendCommandArmAll(
    panel: PNPanel,
    areaList: List<AreaModel>,
    areaAction: PNPanel.AreaAction,
    bypass: Boolean,
    skipDelayArming: Boolean
): CommandStatus? = suspendCancellableCoroutine { continuation ->
    if (panel is IPanel) {
        // Both callback objects share the one continuation, which is the only handle in this code
        // that can resume the call.
        panel.setAreaArmingLevelAll(
            areaList,
            areaAction,
            bypass,
            skipDelayArming,
            arrayOf(ArmAllPanelSuccess<Any?>(areaAction, continuation)),
            arrayOf(ArmAllPanelFailure<Any?>(areaAction, continuation))
        )
    }
}
