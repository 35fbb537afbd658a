/*
 * Registers for push notifications when the token is neither null nor empty, then cancels and
 * joins registerForPushJob.
 */
package com.renvotra.gold.Managers.siteConnection

import com.renvotra.gold.utils.extensions.safeCancelAndJoin

internal suspend fun SiteConnectionWorker.handlePushNotificationToken(token: String?) {
    if (!token.isNullOrEmpty()) {
        doRegisterForPushNotification()
        registerForPushJob?.safeCancelAndJoin()
    }
}
