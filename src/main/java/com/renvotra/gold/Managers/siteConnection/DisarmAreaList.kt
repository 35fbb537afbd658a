/*
 * Disarms only the listed areas, suspending until the success or failure callback resumes the
 * continuation with a status.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.panel.PNPanel
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun sendCommandDisarmAll(panel: PNPanel, areaList: List<AreaModel>): CommandStatus? =
    suspendCancellableCoroutine { continuation ->
        if (panel is IPanel) {
            // The fixed arguments are the disarm action, bypass false and skipDelayArming true, in
            // the same order in which the list-based arm call passes action, bypass and
            // skipDelayArming.
            panel.setAreaArmingLevelAll(
                areaList,
                PNPanel.AreaAction.acDisarm,
                false,
                true,
                arrayOf(DisarmAllPanelSuccess<Any?>(continuation)),
                arrayOf(DisarmAllPanelFailure<Any?>(continuation))
            )
        }
    }
