/*
 * Starts repository.checkExpireDate(recording) as an async job in the caller's scope and returns
 * the Deferred, which the caller awaits for the result.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.DoorbellRecording
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CheckExpireDateDeferred(private val repository: DoorbellRecordingRepository, private val recording: DoorbellRecording) {
	operator fun invoke(fetchScope: CoroutineScope) = fetchScope.async { repository.checkExpireDate(recording) }
}
