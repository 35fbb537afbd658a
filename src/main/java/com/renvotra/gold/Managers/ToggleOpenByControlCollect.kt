/*
 * Waits for a successful module-arming event for the given control. It then records the new open
 * or closed state on the pgm and the helper and sets the shared result to SUCCESS.
 */
package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.neware.model.Pgm
import kotlin.jvm.internal.Ref

internal suspend fun toggleOpenByControlCollect(
    worker: SiteConnectionWorker,
    control: Any,
    open: Boolean,
    pgm: Pgm,
    helper: DoorbellAssignedOutputHelper,
    result: Ref.ObjectRef<CommandStatus>
) {
    // Collecting a SharedFlow never completes normally, so this runs until it is cancelled, and
    // every later matching event repeats the update.
    worker.moduleArmingSharedFlow.collect {
        if(it.pgm == control && it.status) {
            // Opening sets state 1 and stamps the delay timer, while closing sets state 2 and
            // stamps the zone timer.
            if(open) {
                pgm.state(1)
                pgm.setDelayTimerStartTimestamp()
            } else {
                pgm.state(2)
                pgm.setZoneTimerStartTimestamp()
            }
            helper.setIsOpen(open)
            helper.setHasProgress(false)
            helper.checkPgmTimers(it.pgm)
            result.element = CommandStatus.SUCCESS
        }
    }
}
