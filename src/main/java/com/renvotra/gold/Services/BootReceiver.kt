/*
 * Starts KeepAliveService when a broadcast arrives, but only if the background notifications
 * setting is on and that service is not already running in the foreground.
 */
package com.renvotra.gold.Services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renvotra.gold.isServiceRunningInForeground
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager

class BootReceiver : BroadcastReceiver() {
    /**
     * The intent's action is never read, so every broadcast delivered here runs the same check,
     * and a null context does nothing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            val backgroundNotificationsServiceEnabled =
                GeneralSettingsManager.getInstance().backgroundNotificationsServiceEnabled
            if (backgroundNotificationsServiceEnabled && !isServiceRunningInForeground(
                    context,
                    KeepAliveService::class.java
                )
            ) {
                KeepAliveService.startService(context)
            }
        }
    }
}
