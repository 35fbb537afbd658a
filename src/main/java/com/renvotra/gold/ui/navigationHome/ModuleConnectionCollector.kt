/*
 * Forwards each SiteManagementEvent straight to the view model's onLoginItemCollected; the next
 * event is handled only after that call returns.
 */
package com.renvotra.gold.ui.navigationHome

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ModuleConnectionCollector(
    private val viewModel: SiteManagementActivityViewModel
) : FlowCollector<SiteManagementEvent> {

    override suspend fun emit(value: SiteManagementEvent) {
        viewModel.onLoginItemCollected(value)
    }
}
