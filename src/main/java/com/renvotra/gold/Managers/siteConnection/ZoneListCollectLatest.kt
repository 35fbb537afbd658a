package com.renvotra.gold.Managers.siteConnection

import com.renvotra.neware.model.Zone
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * Hands each zone list of the panel's data collector to [emitZoneList], which emits it and then
 * ends the collection job.
 */
internal class ZoneListCollectLatest(
    private val worker: ModuleConnectionWorker,
    private val zoneListCollectionJob: Ref.ObjectRef<Job?>
) : suspend (CopyOnWriteArrayList<Zone>) -> Unit {
    override suspend fun invoke(zoneList: CopyOnWriteArrayList<Zone>) {
        worker.emitZoneList(zoneList, zoneListCollectionJob)
    }
}
