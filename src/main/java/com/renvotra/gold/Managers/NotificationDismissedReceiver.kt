package com.renvotra.gold.Managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.java.KoinJavaComponent.inject

/**
 * The delete intent of every notification: stops the notification's ringtone once the user
 * dismisses it.
 */
class NotificationDismissedReceiver : BroadcastReceiver() {

    private val notificationHelper: NotificationHelper by inject(NotificationHelper::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        notificationHelper.onNotificationDismissed(intent.getStringExtra("push_tag"), intent.getIntExtra("push_id", -1))
    }
}
