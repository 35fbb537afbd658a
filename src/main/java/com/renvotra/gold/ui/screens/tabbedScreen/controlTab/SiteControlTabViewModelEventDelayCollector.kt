package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the bound views one second after each connection event.
internal class SiteControlTabViewModelEventDelayCollector(private val viewModel: SiteControlTabViewModel): FlowCollector<SiteManagementEvent> {
    override suspend fun emit(value: SiteManagementEvent) {
        // Collection is sequential, so the next event waits until this delay and refresh finish.
        delay(1000)
        viewModel.notifyChange()
    }
}
