/*
 * Takes the area list from the last module connection's panel, emits it on the area flow in a
 * separate coroutine, and stores it in the runtime status summary, both unchanged and with each
 * area wrapped as an area control model.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Models.AreaControlModel
import com.renvotra.gold.Models.AreaControlSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ModuleConnectionWorker.loadAreasInto(scope: CoroutineScope) {
    // Without a connected module, panel or area list, nothing is emitted or stored.
    val areas = connectionResult.pnModule?._panel?._areas ?: return

    // Launched so this function never suspends; the emit may finish after the summary below is
    // updated.
    scope.launch { _areaListSharedFlow.emit(areas) }

    val runtime = RuntimeStatusManager.getInstance()
    // A new summary is created when the runtime has none yet.
    val summary = runtime.areaControlSummary ?: AreaControlSummary()

    val withControl = ArrayList<AreaControlModel>().apply {
        areas.forEach { area -> add(AreaControlModel(area)) }
    }

    summary.setAreaControlModelArrayListFromIPModule(withControl)
    summary.setAreasTheOriginal(areas)
    runtime.areaControlSummary = summary
}
