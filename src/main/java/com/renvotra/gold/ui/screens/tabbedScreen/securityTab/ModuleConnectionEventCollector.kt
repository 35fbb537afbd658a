/*
 * Forwards each site management event from a collected flow straight to the view model's onEvent,
 * with no other work.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent

import kotlinx.coroutines.flow.FlowCollector

internal class ModuleConnectionEventCollector(val viewModel: SiteSecurityTabViewModel) : FlowCollector<SiteManagementEvent> {
    override suspend fun emit(value: SiteManagementEvent) {
        viewModel.onEvent(value)
    }
}
