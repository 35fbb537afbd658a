/*
 * Hands a push message ID from the extras on to setPushNotification.
 */
package com.renvotra.gold.ui.screens.siteList

import android.os.Bundle

suspend fun SiteListViewModel.handlePushNotificationBundle(extras: Bundle?) {
    extras?.let {
        val pushMsgId = it.getLong("pushNotificationToPlay", 0L)
        // A missing key reads as 0, so null extras, absent keys and non-positive IDs do nothing.
        if (pushMsgId > 0) setPushNotification(pushMsgId)
    }
}
