/*
 * Handles a tap on a notification by closing itself at once, cancelling the tapped notification
 * and reporting the click to NotificationHelper. It then forwards the notification extras to
 * another screen. Both onCreate and onNewIntent send their intent through handleIntent, so a fresh
 * instance and a reused instance behave the same way. The target screen depends on whether
 * ApplicationController reports that launching has finished.
 */
package com.renvotra.gold.ui.notificationClickReceiver

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renvotra.ApplicationController
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 *  Trampoline activity for notification clicks: it finishes itself, handles the notification extras
 *  and forwards them to the site management screen or to the app's launch activity.
 */

class NotificationClickReceiverActivity : AppCompatActivity() {

    private val notificationHelper: NotificationHelper by KoinJavaComponent.inject(NotificationHelper::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        Timber.e("ON NEW START")
    }

    /**
     * Trampoline , when notification is clicked
     */
    private fun handleIntent(intent: Intent?) {
        // Finishing first means this screen leaves the stack on every path, including the early
        // return for noTrampoline.
        finish()
        Timber.e("ON NEW INTENT * finished launching = " + (ApplicationController.getInstance().finishedLaunching))
        intent?.extras?.let { extra ->
            notificationHelper.cancelNotification(extra.getString("push_tag"), extra.getInt("push_id", -1))
            notificationHelper.onNotificationClicked(extra)
            if (extra.getBoolean("noTrampoline", false)) {
                // don't forward to anywhere
                return
            }
        }
        // If launching has finished, an existing SiteManagementActivity is reused: CLEAR_TOP drops
        // the screens above it and SINGLE_TOP keeps it from being recreated. Otherwise the app's
        // launch activity starts in a new, cleared task.
        val newIntent = (if (ApplicationController.getInstance().finishedLaunching) {
            Intent(this, SiteManagementActivity::class.java)
                    .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) }
        } else {
            // getLaunchIntentForPackage can return null, and then nothing is started.
            packageManager.getLaunchIntentForPackage(packageName)?.apply {
                addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        })
        newIntent?.apply {
            // All extras are copied to the target, push_tag and push_id included.
            intent?.extras?.let {
                putExtras(it)
            }
            startActivity(this)
        }
    }


}
