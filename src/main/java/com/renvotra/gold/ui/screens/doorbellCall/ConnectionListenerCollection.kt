/*
 * Collects the worker's SDP connection events with collectLatest, passing each status to one
 * ConnectionStatusHandler created once for the view model.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import kotlinx.coroutines.flow.collectLatest

class ConnectionListenerCollection(
    private val worker: DoorbellStreamingWorker,
    private val viewModel: DoorbellCallViewModel
) {
    suspend fun collectConnectionEvents() {
        worker.sdpConnectionEvents.collectLatest(
            ConnectionStatusHandler(viewModel)::handle
        )
    }
}
