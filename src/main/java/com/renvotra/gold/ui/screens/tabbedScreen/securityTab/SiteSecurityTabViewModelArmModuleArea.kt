/*
 * Sends an arm or disarm command for one area through the view model's connection worker. It
 * records the requested state and marks the area pending while the suspending call runs.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.neware.panel.PNPanel

internal suspend fun SiteSecurityTabViewModel.armModuleArea(area: AreaWrapper, state: ArmState, bypassZones: Boolean) {
    var result: CommandStatus?

    area.lastArmState = state
    // Stays true for as long as the suspending worker call below takes, and is cleared after it.
    area.isPendingArmStateUpdate = true
    // Each arming state maps to a panel area action, and DISARM uses disarmArea. Any other state
    // sends nothing, and a null worker also sends nothing.
    when (state) {
        ArmState.ARM -> {
            result = siteConnectionWorker?.armArea(area.area!!, PNPanel.AreaAction.acFullArm, bypassZones)
        }
        ArmState.STAY -> {
            result =
                siteConnectionWorker?.armArea(area.area!!, PNPanel.AreaAction.acStayArm, bypassZones)
        }
        ArmState.SLEEP -> {
            result =
                siteConnectionWorker?.armArea(area.area!!, PNPanel.AreaAction.acSleepArm, bypassZones)
        }
        ArmState.FORCE_ARM -> {
            result = siteConnectionWorker?.armArea(area.area!!, PNPanel.AreaAction.acForceArm, bypassZones)
        }
        ArmState.DISARM -> {
            result = siteConnectionWorker?.disarmArea(area.area!!)
        }
        else -> {
        }
    }
    area.isPendingArmStateUpdate = false
}
