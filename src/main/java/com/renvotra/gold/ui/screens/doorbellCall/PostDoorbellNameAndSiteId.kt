/*
 * Picks a doorbell display name from several sources in turn and posts it with the site id to the
 * view model's LiveData, and each branch posts both values once.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import com.renvotra.gold.Models.NotificationContent
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager

class PostDoorbellNameAndSiteId(
    private val data: DoorbellCallData,
    private val viewModel: DoorbellCallViewModel
) {
    suspend fun post() {
        if (!data.doorbellName.isNullOrEmpty()) {
            viewModel.doorBellNameLiveData.postValue(data.doorbellName)
            viewModel.doorBellSiteNameLiveData.postValue(data.siteId)
            return
        }

        // Reached only when the data has no name, and an empty name from this lookup also falls
        // through to the next step.
        val doorbellStatusResponse =
            GeneralSettingsManager.getInstance().getDoorbellStatus(data.customData)
        val doorBellNameFromFactory = doorbellStatusResponse?.data?.status?.system?.name

        if (!doorBellNameFromFactory.isNullOrEmpty()) {
            viewModel.doorBellNameLiveData.postValue(doorBellNameFromFactory)
            viewModel.doorBellSiteNameLiveData.postValue(data.siteId)
            return
        }

        // Falls back to the status carried in the data, then a timed fetch from the view model's
        // doorbell, then a name built from the custom data.
        val status = data.doorbellStatus ?: viewModel.doorbell?.getStatusWithTimeout()?.data?.status

        val name = status?.system?.name ?: NotificationContent.getDoorbellDisplayName(data
            .customData)

        viewModel.doorBellNameLiveData.postValue(name)
        viewModel.doorBellSiteNameLiveData.postValue(data.siteId)
    }
}
