/*
 * Signals a live-view timeout after three minutes unless the view is paused.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import kotlinx.coroutines.delay

suspend fun DoorBellLiveViewModel.awaitTimeOut() {
    delay(180000L)
    if (!mIsPaused) {
        showTimeOutLiveData.postValue(Unit)
    }
}
