/*
 * Starts a RestoreRecordingRequest for one recording inside the caller's scope. async begins it at
 * once, and the returned Deferred yields the parsed reply, or null when the request returns null.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.DeleteDoorbellRecordingResponse
import com.renvotra.gold.Models.DoorbellRecording
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class RestoreRecordingAsync(
    private val repository: DoorbellRecordingRepository,
    private val recording: DoorbellRecording
) {
    fun restore(scope: CoroutineScope): Deferred<DeleteDoorbellRecordingResponse?> =
        scope.async {
            RestoreRecordingRequest(repository, recording).request()
        }
}
