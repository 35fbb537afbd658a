/*
 * Until the scope is cancelled, refreshes all site delegates in parallel, then waits 15 seconds,
 * or 1 second while paused.
 */
package com.renvotra.gold.ui.screens.siteList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun SiteListViewModel.runSiteDataRefreshLoop(scope: CoroutineScope) {
    while (scope.isActive) {
        if (!mIsPaused) {
            // Waits for every refresh, each capped at 15 s, so cycle starts can be up to about 30
            // s apart.
            delegateListLiveData.value?.map { siteDelegate ->
                scope.async { refreshDelegateWithTimeout(this, siteDelegate) }
            }?.awaitAll()
        }
        delay(if (mIsPaused) 1000L else 15000L)
    }
}
