/*
 * Handles notification clicks for this view model's site by opening the referenced push and then
 * clearing the click.
 */
package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.neware.model.BasicConvertibleObject
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SiteEventsTabViewModel.observeNotificationClicks() {
    notificationHelper.notificationClickFlow.collectLatest { data ->
        data?.let {
            val customData = BasicConvertibleObject.fromJSON(
                data.getString("CustomData"),
                NotificationCustomData::class.java
            )
            // Clicks for another site are skipped and left uncleared; ids compare
            // case-insensitively, and two null ids count as a match.
            if (customData?.siteId?.lowercase() != siteLiveData.value?.siteUserId?.lowercase()) {
                return@let
            }
            // A default of 0 means no push to play, so none is opened.
            val pushId = data.getLong("pushNotificationToPlay", 0)
            if (pushId > 0) {
                setOpenPush(pushId)
            }
            notificationHelper.clearClickedNotification()
        }
    }
}
