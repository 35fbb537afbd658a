/*
 * Forwards each item index from the delegate's click flow to onMainTabItemClick, launched on the
 * main dispatcher in the given scope.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal suspend fun SiteEventsTabViewModel.observeMainTabItemClicks(scope: CoroutineScope) {
    mainTabDelegate.itemClickFlow.collectLatest { selectedItemIndex ->
        scope.launch(Dispatchers.Main) {
            onMainTabItemClick(selectedItemIndex)
        }
    }
}
