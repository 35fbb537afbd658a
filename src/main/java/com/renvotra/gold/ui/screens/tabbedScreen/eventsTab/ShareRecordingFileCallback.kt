/*
 * Forwards each received message to the view model's loading-message LiveData.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

class ShareRecordingFileCallback(private val viewModel: SiteEventsTabViewModel) : (String) -> Unit {
    override fun invoke(message: String) {
        // postValue hands the value to the main thread later, so callers on background threads can
        // invoke this.
        viewModel.loadingMessageLiveData.postValue(message)
    }

}
