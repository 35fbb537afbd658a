/*
 * Starts two concurrent collectors in the given scope: one for connection events, and one that
 * turns video status events into a streaming-started flag on the view model.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class ConnectionListenerBlock(
    private val doorbellStreamingWorker: DoorbellStreamingWorker,
    private val viewModel: DoorbellCallViewModel
) {


    /**
     * Returns right after launching; collection continues in the scope.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            ConnectionListenerCollection(doorbellStreamingWorker, viewModel).collectConnectionEvents()
        }
        coroutineScope.launch {
            // Any status other than STARTED sets the flag to false.
            doorbellStreamingWorker.doorbellVideoStatusEvents.collectLatest { videoStatus ->
                viewModel.streamingStartedLiveData.value =
                    videoStatus == DoorbellStreamingWorker.DoorbellVideoStatus.STARTED
            }
        }
    }
}
