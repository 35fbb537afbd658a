/*
 * Collects the worker's module area list flow and hands each list to ModuleAreaListCollector;
 * collect returns only when collection ends.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

internal class ModuleAreaListCollection(
    private val worker: SiteConnectionWorker,
    private val viewModel: SiteManagementActivityViewModel
) {
    suspend fun collect() {
        worker.moduleAreaListSharedFlow.collect(ModuleAreaListCollector(viewModel))
    }
}
