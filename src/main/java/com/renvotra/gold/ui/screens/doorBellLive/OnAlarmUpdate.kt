/*
 * Passes a doorbell alarm update's playing flag to the alarm button.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellAlarm

internal suspend fun DoorBellLiveViewModel.onAlarmUpdate(alarm: DoorBellAlarm) {
    updateAlarmBtn(alarm.playing)
}
