/*
 * Tracks video start and stop events from the streaming worker and acts only on changes from
 * lastVideoStatus, so repeated events are ignored.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import android.os.Build

import com.renvotra.gold.Managers.ParadoxLogManager
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker.DoorbellVideoStatus

suspend fun DoorBellLiveViewModel.listenVideoStatus(doorbellStreamingWorker: DoorbellStreamingWorker) {
    doorbellStreamingWorker.doorbellVideoStatusEvents.collect { status ->
        when (status) {
            DoorbellVideoStatus.STOPPED -> {
                // A repeated STOPPED leaves state and buttons unchanged.
                if (lastVideoStatus == DoorbellVideoStatus.STARTED) {
                    lastVideoStatus = DoorbellVideoStatus.STOPPED
                    resetActionButtons()
                }
            }

            DoorbellVideoStatus.STARTED -> {
                // A start counts only after a stop, so duplicate STARTED events neither log nor
                // call micTalk again.
                if (lastVideoStatus == DoorbellVideoStatus.STOPPED) {
                    // Logging runs only on API 26 and above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ParadoxLogManager.log("Streaming Started ${doorbell?.doorbellSerial}")
                    }
                    lastVideoStatus = DoorbellVideoStatus.STARTED
                    micTalk(false)
                }
            }

            else -> {

            }
        }
    }
}
