/*
 * Turns each peer connection status into a boolean on the view model's connected LiveData:
 * CONNECTED sets true, and every other status sets false.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Managers.network.webrtc.PeerWorkerConnectionStatus

class ConnectionStatusHandler(private val viewModel: DoorbellCallViewModel) {
    fun handle(status: PeerWorkerConnectionStatus) {
        when (status) {
            PeerWorkerConnectionStatus.CONNECTED -> viewModel.doorbellConnectedLiveData.value =
                true

            else -> viewModel.doorbellConnectedLiveData.value = false
        }
    }
}
