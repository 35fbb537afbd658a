package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that forwards events to the ViewModel's onEvent method.
 */
class EventForwardingCollector(
    private val viewModel: ShortcutViewModel
) : FlowCollector<SiteManagementEvent> {

    /**
     * Passes each event on unchanged and without delay, in collection order.
     */
    override suspend fun emit(event: SiteManagementEvent) {
        viewModel.onEvent(event)
    }
}
