/*
 * Prepares call data for a new intent, possibly adding a doorbell status lookup, and posts the
 * result to the view model's new-intent LiveData with postValue, so it can run off the main
 * thread.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import androidx.lifecycle.MutableLiveData

class OnNewIntentRefresh(
    private val data: DoorbellCallData,
    private val viewModel: DoorbellCallViewModel
) {
    suspend fun refresh() {
        var updatedData = data.copy()
        val siteToken = data.siteToken
        val serial = data.doorbellSerial

        // The lookup runs only when the intent has no name but has a site token and serial.
        if (data.doorbellName.isNullOrEmpty() && siteToken != null && serial != null) {
            val doorbellResponse = viewModel.doorBellFactory.getDoorbell(
                siteToken, serial, 1
            ).getStatusWithTimeout()

            val status = doorbellResponse?.data?.status
            // If the response, its data or its status is null, the plain copy stays in place and
            // the intent data is posted unchanged.
            if (status != null) {
                updatedData = data.copy(
                    doorbellName = status.system?.name, doorbellStatus = status
                )
            }
        }

        (viewModel.newIntentLiveData as MutableLiveData<DoorbellCallData>).postValue(updatedData)
    }
}
