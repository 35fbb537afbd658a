package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Each observer runs in its own coroutine, so one endless collect never blocks the others, and all
 * stop when this scope is cancelled.
 */
internal fun CoroutineScope.setupListenersBlock(viewModel: SiteEventsTabViewModel) {
    launch { observeFirst(viewModel) }

    launch { observeSecond(viewModel) }

    launch { observeThird(viewModel) }

    // With no site shown, no event matches. collectLatest cancels an unfinished handler when a
    // newer event arrives.
    launch {
        // Only react to recording list changes for the currently shown site
        viewModel.doorbellRecordingRepository.getRecordingsListChangeFlow()
            .filter { event -> event.lowercase() == viewModel.siteLiveData.value?.siteToken?.lowercase() }
            .collectLatest { event -> handleRecordingsListChange(viewModel, event) }
    }
}

// The view model's own collectors: the filtered list, the tab clicks and the new pushes.
private suspend fun observeFirst(viewModel: SiteEventsTabViewModel) = viewModel.setupListenersBody()

private suspend fun CoroutineScope.observeSecond(viewModel: SiteEventsTabViewModel) =
    viewModel.observeMainTabItemClicks(this)

private suspend fun observeThird(viewModel: SiteEventsTabViewModel) = viewModel.setSiteNotificationClick()

private suspend fun handleRecordingsListChange(viewModel: SiteEventsTabViewModel, event: String) =
    RecordingQueryHandler(viewModel).invoke(event)
