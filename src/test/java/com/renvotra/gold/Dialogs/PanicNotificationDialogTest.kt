/*
 * Tests the panic notification path end to end under Robolectric. A push is delivered, each
 * service it starts is run by hand as FcmService, and the test waits for an intent that opens
 * TransparentActivity. That screen is then built, and the PanicNotificationDialog it hosts is
 * checked for its title, its map and its call button. A second test opens the same screen with no
 * push and expects it to finish.
 */
package com.renvotra.gold.Dialogs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.gold.Activities.TransparentActivity
import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.Services.FcmService
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushStandIn
import java.time.Duration

@RunWith(AppTestRunner::class)
class PanicNotificationDialogTest {

    // receive someone else's panic (map + call)
    @Test
    fun panicPushShowsTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        GdprPreferences.getInstance(app).userAgree = true
        Robolectric.buildActivity(SiteManagementActivity::class.java).setup()
        // The label, location and phonenumber in this push are what the later checks read back:
        // the label in the title, the map container and the tel: URI.
        PushStandIn.deliver(app, mapOf("CustomData" to """{"Type":47,"SiteID":"1","SerialNumber":"21001234","Label":"Anna","userLabel":"Anna","location":"32.08,34.78","phonenumber":"+15550100","server_time":"2026-12-15 01:00:00"}"""))
        var started: Intent? = null
        // Polls for at most 20 s of wall time. Each round idles the main looper by 50 ms, then
        // sleeps 20 ms so work on other threads can progress.
        val end = System.currentTimeMillis() + 20000
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Robolectric only records started services, so each recorded start is run here
            // through a new FcmService. nextStartedService removes it from the queue, so each
            // start is handled once.
            shadowOf(app).nextStartedService?.let { Robolectric.buildService(FcmService::class.java, it).create().startCommand(0, 1) }
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TransparentActivity::class.java.name }
            Thread.sleep(20)
        }
        // If no TransparentActivity intent came within 20 s, started!! throws and the test fails
        // here.
        val activity: FragmentActivity = Robolectric.buildActivity(TransparentActivity::class.java, started!!).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PanicNotificationDialog>().single().requireView()
        assertTrue(dialog.findViewById<TextView>(R.id.pndTitle).text.contains("Anna"))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.pndPositiveBtn).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.pndMapContainer).visibility)
        // The permission is granted only after the visibility checks, just before the tap. The
        // next started activity must carry the push's phonenumber as a tel: URI.
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE)
        dialog.findViewById<View>(R.id.pndPositiveBtn).performClick()
        assertEquals("tel:+15550100", shadowOf(app).nextStartedActivity.data.toString())
    }

    // someone else's panic whose push is no longer stored: no dialog, and the invisible screen closes
    @Test
    fun withNoStoredPushTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        // A null push still starts TransparentActivity, and setup() is expected to leave it
        // finishing.
        TransparentActivity.showPanicNotificationDialog(app, null)
        val activity = Robolectric.buildActivity(TransparentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(activity.isFinishing)
    }
}
