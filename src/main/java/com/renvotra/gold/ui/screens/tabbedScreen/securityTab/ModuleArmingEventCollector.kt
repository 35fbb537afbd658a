/*
 * Forwards each site management event from a flow to the view model, then re-posts the zone list
 * once onEvent has returned.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent

import kotlinx.coroutines.flow.FlowCollector

internal class ModuleArmingEventCollector(val viewModel: SiteSecurityTabViewModel) : FlowCollector<SiteManagementEvent> {

    override suspend fun emit(value: SiteManagementEvent) {
        viewModel.onEvent(value)

        // Re-post the current zone list so its observers refresh
        val list = viewModel.moduleZoneListLiveData.value
        // A null list is not posted.
        list?.apply { viewModel.moduleZoneListLiveData.postValue(this) }
    }
}
