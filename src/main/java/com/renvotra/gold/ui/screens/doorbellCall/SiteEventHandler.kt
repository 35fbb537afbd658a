/*
 * Forwards a site management event to the view model after a half-second pause.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import kotlinx.coroutines.delay

internal class SiteEventHandler(
    private val viewModel: DoorbellCallViewModel
) {


    suspend operator fun invoke(event: SiteManagementEvent) {
        // Suspends the calling coroutine rather than blocking its thread.
        delay(500)
        viewModel.onEvent(event)
    }


}
