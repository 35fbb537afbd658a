package com.renvotra.gold.ui.screens.siteList

import com.renvotra.gold.Managers.siteConnection.CommandStatus
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.neware.model.Area
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellableContinuation

internal suspend fun updateAreaStatusAndResume(
    worker: SiteConnectionWorker,
    continuation: CancellableContinuation<CopyOnWriteArrayList<Area>>
) {
    // On success the continuation stays pending for another resumer; any other status resumes it
    // with an empty list.
    when (worker.updateAreaStatus(true)) {
        CommandStatus.SUCCESS -> { }
        else -> continuation.resumeIfActive(CopyOnWriteArrayList())
    }
}
