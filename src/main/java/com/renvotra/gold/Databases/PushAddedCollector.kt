/*
 * For each doorbell-recording push that carries a site token, asks the repository to fetch that
 * site's latest recordings.
 */
package com.renvotra.gold.Databases

import com.renvotra.gold.Models.PushModel

class PushAddedCollector(private val repository: DoorbellRecordingRepository) {
    /**
     * collect suspends while the flow emits, so run this in its own coroutine and cancel it to
     * stop.
     */
    suspend operator fun invoke() {
        repository.pushRepository.pushAddedSharedFlow.collect {
            if (isGoodMessageReceived(it)) {
                it?.customData?.siteToken?.let { siteToken -> repository.fetchLatest(siteToken, false) }
            }
        }
    }

    /**
     * A null message or a null pushType compares unequal to true, so both are skipped.
     */
    private fun isGoodMessageReceived(it: PushModel?) =
        it?.pushType?.isDoorbellRecordingNotification == true
}
