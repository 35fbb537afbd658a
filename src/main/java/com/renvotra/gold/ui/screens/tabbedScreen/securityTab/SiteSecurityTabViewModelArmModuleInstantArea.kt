/*
 * Sends an instant-arm command for one area through the view model's connection worker. It records
 * the requested state and flags the area pending during the call.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.neware.panel.PNPanel

internal suspend fun SiteSecurityTabViewModel.armModuleInstantArea(
    area: AreaWrapper,
    state: ArmState,
    bypassZones: Boolean
) {
    var result: CommandStatus?

    area.lastArmState = state
    area.isPendingArmStateUpdate = true
    // ARM, STAY, SLEEP and FORCE_ARM map to panel area actions. DISARM and any other state fall to
    // the empty branch, so nothing is sent, though lastArmState still changes.
    when (state) {
        ArmState.ARM -> {
            result =
                siteConnectionWorker?.instantArmArea(area.area!!, PNPanel.AreaAction.acFullArm, bypassZones)
        }
        ArmState.STAY -> {
            result =
                siteConnectionWorker?.instantArmArea(area.area!!, PNPanel.AreaAction.acStayArm, bypassZones)
        }
        ArmState.SLEEP -> {
            result =
                siteConnectionWorker?.instantArmArea(area.area!!, PNPanel.AreaAction.acSleepArm, bypassZones)
        }
        ArmState.FORCE_ARM -> {
            result =
                siteConnectionWorker?.instantArmArea(area.area!!, PNPanel.AreaAction.acForceArm, bypassZones)
        }
        else -> {
        }
    }
    area.isPendingArmStateUpdate = false
}
