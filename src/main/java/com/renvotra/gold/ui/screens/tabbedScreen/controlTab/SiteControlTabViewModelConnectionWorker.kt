/*
 * Starts two concurrent collectors in the receiver scope: connection events trigger a delayed
 * binding refresh, and arming events go to the view model's onEvent.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.collectConnectionWorker(worker: SiteConnectionWorker, viewModel: SiteControlTabViewModel): Unit {
    launch {
        worker.moduleConnectionSharedFlow.collect(SiteControlTabViewModelEventDelayCollector(viewModel))
    }

    launch {
        worker.moduleArmingSharedFlow.collect(SiteControlTabViewModelArmingCollector(viewModel) )
    }
}
