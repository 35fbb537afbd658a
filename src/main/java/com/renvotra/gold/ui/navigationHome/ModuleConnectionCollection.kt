/*
 * Collects the worker's module connection flow, passing each SiteManagementEvent to the view model
 * through ModuleConnectionCollector; collect returns only when collection ends.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

internal class ModuleConnectionCollection(
    private val worker: SiteConnectionWorker,
    private val viewModel: SiteManagementActivityViewModel
) {
    suspend fun collect() {
        worker.moduleConnectionSharedFlow.collect(ModuleConnectionCollector(viewModel))
    }
}
