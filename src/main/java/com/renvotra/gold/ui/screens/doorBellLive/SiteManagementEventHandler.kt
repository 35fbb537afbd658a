/*
 * Forwards a site management event to the view model's onEvent after a half-second pause.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent

import kotlinx.coroutines.delay

suspend fun DoorBellLiveViewModel.handleSiteManagementEvent(siteManagementEvent: SiteManagementEvent) {
    delay(500)
    onEvent(siteManagementEvent)
}
