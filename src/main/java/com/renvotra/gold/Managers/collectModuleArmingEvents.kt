package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

import kotlin.jvm.internal.Ref

// Collecting a shared flow never completes; this only returns by cancellation.
internal suspend fun collectModuleArmingEvents(
    worker: SiteConnectionWorker,
    control: Any?,
    helper: DoorbellAssignedOutputHelper,
    open: Boolean,
    result: Ref.ObjectRef<CommandStatus>
) {
    // The caller's result holder is shared by reference, so a matching door event sets SUCCESS for
    // the caller.
    worker.moduleArmingSharedFlow.collect(DoorControlEventCollector(control, helper, open, result))
}
