package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import kotlin.jvm.internal.Ref

/**
 * The door counterpart of toggleOpenByControlCollect: each successful event for this door sets the
 * helper's state and the shared result.
 */
internal suspend fun toggleOpenByDoorModelCollect(
    worker: SiteConnectionWorker,
    control: Any,
    helper: DoorbellAssignedOutputHelper,
    open: Boolean,
    result: Ref.ObjectRef<CommandStatus>
) {
    worker.moduleArmingSharedFlow.collect {
        if (it.door == control && it.status) {
            helper.setIsOpen(open)
            helper.setHasProgress(false)
            helper.setHasTimer(false)
            result.element = CommandStatus.SUCCESS
        }
    }
}
