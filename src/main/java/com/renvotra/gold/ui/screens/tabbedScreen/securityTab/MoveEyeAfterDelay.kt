/*
 * After ten seconds, unless paused, moves the eye flag from the last chosen zone to a random other
 * open, unbypassed zone, then calls startEyeMoveTimer.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.ui.screens.tabbedScreen.securityTab.zoneList.ZoneListItem

import kotlinx.coroutines.delay

import kotlin.random.Random

suspend fun moveEyeAfterDelay(model: SiteSecurityTabViewModel) {
    delay(10000)
    if (model.isPasued.not()) {
        model.lastEyeMotion?.moveEye = false
        // With no such zone this becomes null, so no zone is left flagged.
        model.lastEyeMotion = model.moduleZoneListLiveData.value?.filter {
            it.zoneOpen == true && it.bypassed == false && it != model.lastEyeMotion
        }?.randomOrNull()

        model.lastEyeMotion?.moveEye = true
    }
    model.startEyeMoveTimer()
}
