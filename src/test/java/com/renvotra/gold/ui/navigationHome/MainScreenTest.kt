package com.renvotra.gold.ui.navigationHome

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.renvotra.gold.Managers.LogcatHelper
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.ui.screens.mandatoryUpdate.MandatoryUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AppTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Resetting keeps flags one test sets, such as mustUpgrade or globalMessage, from carrying
     * into the next.
     */
    @Before
    fun cloud() {
        CloudStandIn.start()
        CloudStandIn.data.reset()
        TestSteps.acceptGdpr()
    }

    /**
     * Peeking lets the wait leave the intent queued; nextStartedActivity then removes it, so a
     * second call returns the next launch.
     */
    private fun started(): Intent? {
        TestSteps.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    // forced/optional app update prompt
    @Test
    fun aRequiredUpdateShowsThePromptThatClosesTheApp() {
        // The prompt text checked below must carry this version, "2.0.0".
        CloudStandIn.data.mustUpgrade = true
        CloudStandIn.data.latestAppVersion = "2.0.0"
        TestSteps.launchSiteManagement()
        val prompt = started()!!
        assertEquals(MandatoryUpdateActivity::class.java.name, prompt.component?.className)
        // Robolectric only records a started intent, so the prompt is built from it here to be
        // shown and tapped.
        val update = Robolectric.buildActivity(MandatoryUpdateActivity::class.java, prompt).setup().get()
        assertNotNull(TestSteps.find(update.window.decorView, "An application update is available 2.0.0"))
        TestSteps.tap(update.window.decorView, "Close the application")
        assertTrue(update.isFinishing)
    }

    // an optional update can be put off; the app goes on
    @Test
    fun anOptionalUpdateCanBePutOff() {
        // Without mustUpgrade, a newer version gives the prompt that can be dismissed.
        CloudStandIn.data.latestAppVersion = "1.1.0"
        val main = TestSteps.launchSiteManagement()
        val prompt = started()!!
        val update = Robolectric.buildActivity(MandatoryUpdateActivity::class.java, prompt).setup().get()
        TestSteps.tap(update.window.decorView, "Continue using the app")
        assertTrue(update.isFinishing)
        // The update's result code goes back to the main activity as if it had returned; the 300
        // ms wait, whose condition is always false, gives the main activity time to react before
        // it is checked.
        shadowOf(main.get()).receiveResult(prompt, shadowOf(update).resultCode, null)
        TestSteps.waitFor(300) { false }
        assertFalse(main.get().isFinishing)
    }

    // show the server-side announcement
    @Test
    fun theCloudsAnnouncementShowsInADialog() {
        CloudStandIn.data.globalMessage = "Maintenance tonight"
        TestSteps.launchSiteManagement()
        assertTrue(TestSteps.waitFor { ShadowDialog.getLatestDialog()?.let { TestSteps.find(it.window!!.decorView, "Maintenance tonight") } != null })
    }

    // react to connectivity changes (the site list's app-bar icon shows the network lost)
    @Test
    fun aLostNetworkMarksTheSitesUnreachable() {
        TestSteps.addPanelSite("Home")
        val main = TestSteps.launchSiteManagement().get()
        val icon = main.findViewById<ImageView>(R.id.iconImg)
        // The icon must be visible and its drawable made from the given resource id.
        fun shows(drawable: Int) = icon.isShown && icon.drawable?.let { shadowOf(it).createdFromResId } == drawable
        assertTrue(TestSteps.waitFor { shows(R.drawable.ic_network_connected) })
        // A null active network plus the broadcast stand for a lost connection.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(TestSteps.waitFor { shows(R.drawable.ic_network_not_connected) })
    }

    // e-mail the app logs to support (hold the app-bar icon 2 s)
    @Test
    fun holdingTheAppBarIconSendsTheZippedLogs() {
        shadowOf(app).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE)
        // what logcat has written for the app (the JVM has no logcat)
        LogcatHelper.getInstance().file.apply { parentFile!!.mkdirs() }.writeText("I/app: started")
        val main = TestSteps.launchSiteManagement().get()
        // Clearing the queue drops activities started at launch, so started() returns the chooser.
        shadowOf(app).clearNextStartedActivities()
        val icon = main.findViewById<View>(R.id.iconImg)
        // Both events share this down time; the up event comes 2100 ms later, just past the 2 s
        // hold, and the false wait lets that time pass.
        val down = SystemClock.uptimeMillis()
        icon.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        TestSteps.waitFor(2100) { false }
        icon.dispatchTouchEvent(MotionEvent.obtain(down, down + 2100, MotionEvent.ACTION_UP, 1f, 1f, 0))
        val chooser = started()!!
        // The chooser carries the mail in EXTRA_INTENT, with the zipped logs as its stream.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
