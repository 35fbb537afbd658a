package com.renvotra.gold.Services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.renvotra.AppTestRunner
import com.renvotra.TestSteps
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.notificationClickReceiver.NotificationClickReceiverActivity
import com.renvotra.gold.ui.splash.SplashActivity
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(AppTestRunner::class)
class PushNotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /** The history the helper writes to (the helper is a process-wide singleton, so it can outlive a test's app). */
    private val history get() = NotificationHelper::class.java.getDeclaredField("pushRepository\$delegate")
        .apply { isAccessible = true }.get(NotificationHelper.instance).let { (it as Lazy<*>).value as PushRepository }
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun <T> waitFor(what: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            what()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    // receive a push and show a system notification, store it in the event history
    @Test
    fun pushIsShownAndKeptInTheEventHistory() {
        TestSteps.receivePush("""{"Type":10,"SiteID":"home","SerialNumber":"21001234","Label":"Master","server_time":"2024-03-07 09:05:00"}""")
        waitFor { notifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Armed" } }
        assertTrue(history.getPushForSite("home").any { it.type == "10" && it.customData?.serverTime == "2024-03-07 09:05:00" })
    }

    // a push whose area label is not hex text is still shown (the label decodes as it can)
    @Test
    fun pushWithAnUnreadableAreaLabelIsShown() {
        TestSteps.receivePush("""{"Type":10,"SiteID":"home","SerialNumber":"21001234","rawarealabel":"Kitchen","server_time":"2024-03-07 09:05:00"}""")
        waitFor { notifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Armed" } }
    }

    // a restore push (here a panel tamper restore) is shown as that restore, not as a doorbell's lost connection
    @Test
    fun restorePushIsShownAsARestore() {
        TestSteps.receivePush("""{"Type":32,"SiteID":"home","SerialNumber":"21001234","server_time":"2024-03-07 09:05:00"}""")
        val shown = waitFor { notifications.firstOrNull() }
        assertEquals("Panel tamper restored", shown.extras.getCharSequence(Notification.EXTRA_TITLE))
    }

    // open the app at the right site/tab from a notification
    // dismiss a notification (stop its ringtone)
    @Test
    fun tappingOrDismissingTheNotification() {
        val players = ArrayList<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(20000, 0) }
        val push = """{"Type":43,"SiteID":"home","SerialNumber":"21001234","Zone":"Kitchen","server_time":"2024-03-07 09:06:00"}"""
        TestSteps.receivePush(push)
        val shown = waitFor { notifications.firstOrNull { it.deleteIntent != null } }
        val ringtone = waitFor { players.firstOrNull()?.takeIf { it.state == ShadowMediaPlayer.State.STARTED } }
        // The system sends the delete intent when the user swipes the notification away
        app.sendBroadcast(shadowOf(shown.deleteIntent).savedIntent)
        waitFor { ringtone.takeIf { it.state == ShadowMediaPlayer.State.END } }
        // The system starts the content intent's activity when the user taps it; before the app has launched the
        // trampoline opens the launcher screen with the push
        Robolectric.buildActivity(NotificationClickReceiverActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, opened.component?.className)
        assertTrue(opened.getStringExtra("CustomData")!!.contains("\"Zone\":\"Kitchen\""))
        assertTrue(notifications.none { it.deleteIntent != null })
    }

    // a doorbell call whose server time is months old does not ring; it is kept as a missed call
    @Test
    fun aMonthsOldDoorbellCallIsAMissedCall() {
        val serverTime = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date(System.currentTimeMillis() - 90L * 24 * 3600 * 1000))
        TestSteps.receivePush("""{"event_id":"call-old","site_token":"HOME01","SiteID":"home","serial":"DB000001","event_code":600,"server_time":"$serverTime"}""")
        waitFor { history.getPushByEventId("call-old")?.takeIf { it.customData?.eventCode == PushType.DOORBELL_MISSED_CALL.value } }
    }

    // track firmware-upgrade pushes for modules
    @Test
    fun upgradePushesTrackTheModulesInUpgrade() {
        val sites = SitesRepository.getInstance(app)
        sites.allSites.toList().forEach { sites.deleteSiteById(it.id) }
        sites.createSite("HOME01", "Home", "home", "owner@example.com", "", "", "127.0.0.1", 1, "")
        TestSteps.receivePush("""{"Type":18,"SiteID":"home","SerialNumber":"71000001","server_time":"2024-03-07 09:05:00"}""")
        waitFor { sites.getModulesInUpgradeJsonArray("Home")?.takeIf { it.contains("71000001") } }
        TestSteps.receivePush("""{"Type":21,"SiteID":"home","SerialNumber":"71000001","server_time":"2024-03-07 09:15:00"}""")
        waitFor { sites.getModulesInUpgradeJsonArray("Home")?.takeIf { !it.contains("71000001") } }
        assertTrue(notifications.isEmpty())
        // a migration's result ends the module's upgrade too
        TestSteps.receivePush("""{"Type":18,"SiteID":"home","SerialNumber":"71000001","server_time":"2024-03-07 09:20:00"}""")
        waitFor { sites.getModulesInUpgradeJsonArray("Home")?.takeIf { it.contains("71000001") } }
        TestSteps.receivePush("""{"Type":60,"SiteID":"home","SerialNumber":"71000001","server_time":"2024-03-07 09:25:00"}""")
        waitFor { sites.getModulesInUpgradeJsonArray("Home")?.takeIf { !it.contains("71000001") } }
    }

    // run the keep-alive foreground service, restarted after boot
    @Test
    fun bootStartsTheKeepAliveService() {
        GeneralSettingsManager.getInstance().backgroundNotificationsServiceEnabled = true
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        // the app's other services (the MQTT client's) start too
        val started = waitFor { shadowOf(app).nextStartedService?.takeIf { it.component?.className == KeepAliveService::class.java.name } }
        val service = Robolectric.buildService(KeepAliveService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(FcmService.KEEP_ALIVE_SERVICE_NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
    }
}
