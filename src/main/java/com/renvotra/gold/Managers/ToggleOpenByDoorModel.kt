package com.renvotra.gold.Managers

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.neware.model.DoorModel
import kotlin.jvm.internal.Ref
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun DoorbellAssignedOutputHelper.toggleOpenByDoorModel(
    worker: SiteConnectionWorker,
    control: Any,
    open: Boolean,
    result: Ref.ObjectRef<CommandStatus>,
    doorModel: DoorModel
) {
    // The continuation is never resumed by either job, so this call stays suspended until the
    // caller's coroutine is cancelled, which also cancels the collector.
    suspendCancellableCoroutine<Unit> { cont ->
        coroutineScope.safeLaunch {
            val collectJob = coroutineContext[Job]
            cont.invokeOnCancellation { collectJob?.cancel() }
            toggleOpenByDoorModelCollect(worker, control, this@toggleOpenByDoorModel, open, result)
        }
        // Plain launch, not safeLaunch, so exceptions from the follow-up are not routed through
        // safeLaunch.
        coroutineScope.launch {
            toggleOpenByDoorModelFollowUp(open, worker, doorModel)
        }
    }
}
