/*
 * Watches site management events for one door; when an event reports success for it, updates the
 * helper's open state, stops its timer, clears progress and records SUCCESS in a result holder
 * shared with the caller.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class DoorControlEventCollector(
    private val control: Any?,
    private val helper: DoorbellAssignedOutputHelper,
    private val open: Boolean,
    private val result: Ref.ObjectRef<CommandStatus>
) : FlowCollector<SiteManagementEvent> {
    override suspend fun emit(value: SiteManagementEvent) {
        // Events for other doors or with a false status change nothing; == uses equals, so a null
        // control matches only null doors.
        if (value.door == control && value.status) {
            helper.setIsOpen(open)
            helper.stopCdtTimer()
            result.element = CommandStatus.SUCCESS
            helper.setHasProgress(false)
        }
    }
}
