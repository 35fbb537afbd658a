/*
 * Suspends while collecting the worker's connection flow, passing each event to the view model's
 * onEvent.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

internal suspend fun SiteSecurityTabViewModel.collectModuleConnectionEvents(worker: SiteConnectionWorker) {
    worker.moduleConnectionSharedFlow.collect(ModuleConnectionEventCollector(this))
}
