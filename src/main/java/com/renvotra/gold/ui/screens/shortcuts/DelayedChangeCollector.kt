package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that waits one second after each site connection event
 * before notifying the ViewModel of a change.
 */
class DelayedChangeCollector(
    private val viewModel: ShortcutViewModel
) : FlowCollector<SiteManagementEvent> {

    /**
     * The event itself is not read; each one suspends this collector for one second, then triggers
     * a single change notification.
     */
    override suspend fun emit(event: SiteManagementEvent) {
        delay(1000) // Add 1-second delay
        viewModel.notifyChange()
    }
}
