package com.renvotra.gold.ui.screens.doorbellCall

import androidx.lifecycle.MutableLiveData

class OnNewIntentRefresh(
    private val data: DoorbellCallData,
    private val viewModel: DoorbellCallViewModel
) {
    suspend fun refresh() {
        var updatedData = data.copy()

        // The lookup runs only when the intent has no name, and siteToken and doorbellSerial must
        // then be non-null.
        if (data.doorbellName.isNullOrEmpty()) {
            val doorbellResponse = viewModel.doorBellFactory.getDoorbell(
                data.siteToken!!, data.doorbellSerial!!, 1
            ).getStatusWithTimeout()

            val status = doorbellResponse?.data?.status
            // On timeout or a missing status, the unchanged copy is posted.
            if (status != null) {
                updatedData = data.copy(
                    doorbellName = status.system?.name, doorbellStatus = status
                )
            }
        }

        (viewModel.newIntentLiveData as MutableLiveData<DoorbellCallData>).postValue(updatedData)
    }
}
