/*
 * Collects the worker's arming flow, suspending while each event reaches the view model and
 * refreshes zones.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

internal suspend fun SiteSecurityTabViewModel.collectModuleArmingEvents(worker: SiteConnectionWorker) {
    worker.moduleArmingSharedFlow.collect(ModuleArmingEventCollector(this))
}
