/*
 * Decides from notification extras whether to post the event-confirmation signal on the view
 * model's LiveData.
 */
package com.renvotra.gold.ui.navigationHome

import android.os.Bundle

import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.neware.model.BasicConvertibleObject

internal class OpenEventConfirmationAction(private val viewModel: SiteManagementActivityViewModel) {
    suspend operator fun invoke(extras: Bundle?) {
        if (extras != null) {
            val customData = BasicConvertibleObject.fromJSON(
                extras.getString("CustomData"),
                NotificationCustomData::class.java
            )

            // A missing noTrampoline key counts as false, and ids are compared ignoring case, so
            // ABC and abc match; a null siteId in the custom data differs from any non-null
            // connected siteUserId.
            if (extras.getBoolean("noTrampoline", false) == false &&
                // Open the event confirmation only if the event belongs to a site other than the connected one.
                viewModel.siteConnectionWorker?.site != null &&
                viewModel.siteConnectionWorker?.site?.siteUserId?.lowercase() != customData?.siteId?.lowercase()
            ) {
                // postValue can be called off the main thread; observers receive the signal on the
                // main thread.
                viewModel.openEventConfirmationLiveData.postValue(Unit)
            }
        }
    }
}
