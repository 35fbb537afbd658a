/*
 * Reloads the recording list after a half-second pause, and a caller that cancels during the pause
 * skips the reload.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import kotlinx.coroutines.delay

internal class RecordingQueryHandler(private val model: SiteEventsTabViewModel) {

    suspend fun invoke(query: String) {
        delay(500)

        model.reloadRecordingList()

    }
}
