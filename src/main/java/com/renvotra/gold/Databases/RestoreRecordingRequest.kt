/*
 * Restores one recording from trash by building the restore call from the repository's API service
 * and awaiting it through RestoreRecordingFetch.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.Models.DoorbellRecording
import kotlinx.coroutines.withTimeoutOrNull

class RestoreRecordingRequest(
    private val repository: DoorbellRecordingRepository,
    private val recording: DoorbellRecording
) {
    suspend fun request(): DeleteDoorbellRecordingResponse? {
        // Yields null when the server does not answer within 30 seconds
        return withTimeoutOrNull(30000L) {
            // Device serial, event id and site token are passed as strings in that order. Only
            // data is returned, so status code and error message are dropped, and a reply with
            // null data looks like a timeout.
            RestoreRecordingFetch(
                repository.apiV6Service.restoreDoorbellTrashRecording(
                    recording.deviceSerial.toString(),
                    recording.eventId.toString(),
                    recording.siteToken.toString()
                )
            ).fetch().data
        }
    }
}
