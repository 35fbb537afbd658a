/*
 * Waits one second, emits the zone list, then cancels and joins the referenced collection job.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.neware.model.Zone
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun ModuleConnectionWorker.emitZoneList(zoneArrayList: CopyOnWriteArrayList<Zone>, zoneListCollectionJob: Ref.ObjectRef<Job?>) {

    //emit after a 1 second delay
    delay(1000)
    _zoneListSharedFlow.emit(zoneArrayList)

    //cancel zone list collection job
    zoneListCollectionJob.element?.apply {
        this.safeCancelAndJoin()
    }
}
