/*
 * Subscribes the model to the worker's state and event LiveData: each state update refreshes view
 * data and resets the invalid-command trials, and each event updates the zone data.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.startSecurityWorkers(
    worker: SiteConnectionWorker,
    model: SiteSecurityTabViewModel
) {
    launch {
        worker.getState()
            .observeForever {
                model.updateViewDataFromWebSocket(it)
                model.resetInvalidCmdTrials()
            }
    }

    launch {
        worker.getEvents().observeForever { event ->
            model.updateViewDataForZoneEvent(event)
        }
    }
}
