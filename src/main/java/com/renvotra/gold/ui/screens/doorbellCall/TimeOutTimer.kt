/*
 * Waits three minutes and then signals a timeout to the view model.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import kotlinx.coroutines.delay

internal class TimeOutTimer(
    private val viewModel: DoorbellCallViewModel
) {

    /**
     * 180,000 ms is three minutes.
     */
    private val timeToWait = 180_000L
    suspend operator fun invoke() {
        delay(timeToWait)
        // Cancelling the caller's coroutine during the delay prevents this signal.
        viewModel.showTimeOutLiveData.postValue(Unit)
    }
}
