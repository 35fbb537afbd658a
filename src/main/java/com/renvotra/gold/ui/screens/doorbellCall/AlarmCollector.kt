/*
 * Feeds alarms emitted by a collected flow into the view model's alarm button state.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellAlarm
import kotlinx.coroutines.flow.FlowCollector

internal class AlarmCollector(
    private val viewModel: DoorbellCallViewModel
) : FlowCollector<DoorBellAlarm> {
    override suspend fun emit(value: DoorBellAlarm) {
        // Only the playing flag reaches the view model.
        viewModel.updateAlarmBtn(value.playing)
    }
}
