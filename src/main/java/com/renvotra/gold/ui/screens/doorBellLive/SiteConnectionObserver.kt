/*
 * Launches a coroutine that refreshes the assigned output after module connection changes.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun DoorBellLiveViewModel.launchSiteConnectionObserver(scope: CoroutineScope) = scope.launch {
    mSiteConnectionWorker?.moduleConnectionSharedFlow?.collectLatest {
        // Because of collectLatest, a newer emission cancels this wait, so a burst of emissions
        // triggers one refresh.
        delay(500)
        refreshAssignedOutputState()
    }
}
