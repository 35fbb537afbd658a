/*
 * Collector that passes each SiteManagementEvent from a flow straight to the view model's onEvent,
 * with no filtering or delay.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent

import kotlinx.coroutines.flow.FlowCollector

internal class SiteControlTabViewModelArmingCollector(private val viewModel: SiteControlTabViewModel): FlowCollector<SiteManagementEvent> {
    override suspend fun emit(value: SiteManagementEvent) {
        viewModel.onEvent(value)
    }
}
