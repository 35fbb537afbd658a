/*
 * Reloads the push list when a push for the current site arrives, after a one-second wait, and
 * marks it as seen only while the screen is not paused.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

internal class PushRefreshCollector(private val model: SiteEventsTabViewModel) {

    suspend fun invoke() {
        // Only react to pushes that belong to the current site
        model.pushRepository.pushAddedSharedFlow.filter {

            model.siteLiveData.value?.siteUserId?.trim()
                ?.lowercase() == it?.customData?.siteId?.trim()?.lowercase()

        }.collectLatest {
            // A newer matching push cancels this wait, so a burst of pushes leads to one reload.
            delay(1000)
            if (!model.isPaused) {
                model.updateLastSeenPush()
            }
            model.reloadPushList()
        }
    }
}
