package com.renvotra.gold.Managers.siteConnection

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Lance la collecte du zoneListFlow du module.
 * Écoute uniquement lorsque les données sont disponibles.
 */
internal class LoadAreasZoneListCollector(
    private val worker: ModuleConnectionWorker,
    private val zoneListCollectionJob: Ref.ObjectRef<Job?>
) {
    /**
     * Any null in the chain ends run at once without collecting; collectLatest cancels the running
     * handler when a newer zone list arrives.
     */
    suspend fun run() {
        worker.connectionResult.pnModule
            ?._panel
            ?.dataCollector
            ?.zoneListFlow
            ?.filterNotNull()
            ?.collectLatest(
                ZoneListCollectLatest(worker, zoneListCollectionJob)
            )
    }
}
