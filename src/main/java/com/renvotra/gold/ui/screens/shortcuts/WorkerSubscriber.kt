package com.renvotra.gold.ui.screens.shortcuts

import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Class responsible for subscribing to site connection worker flows.
 */
class WorkerSubscriber(
    private val worker: SiteConnectionWorker,
    private val viewModel: ShortcutViewModel
) {

    /**
     * Subscribes to all necessary worker flows with appropriate collectors.
     *
     * @param scope The CoroutineScope in which to launch the subscription coroutines
     */
    fun subscribe(scope: CoroutineScope) {
        // Subscribe to module connection events with 1-second delay
        scope.launch {
            // Collecting a SharedFlow never completes, so each flow needs its own launched
            // coroutine; both stop only when the scope is cancelled.
            worker.moduleConnectionSharedFlow.collect(DelayedChangeCollector(viewModel))
        }

        // Subscribe to module arming events without delay
        scope.launch {
            worker.moduleArmingSharedFlow.collect(EventForwardingCollector(viewModel))
        }
    }
}
