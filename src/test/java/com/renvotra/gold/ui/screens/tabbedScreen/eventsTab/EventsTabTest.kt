package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.Services.FcmService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushStandIn
import cloud.CloudStandIn
import panel.PanelStandIn
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.gold.Databases.SitesRepository

@RunWith(AppTestRunner::class)
class EventsTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A push delivered as Google Play services does, run through the messaging service the library starts. */
    private fun receive(customData: String) {
        PushStandIn.deliver(app, mapOf("CustomData" to customData))
        var started: android.content.Intent? = null
        TestSteps.waitFor { shadowOf(app).nextStartedService?.takeIf { it.action == "com.google.firebase.MESSAGING_EVENT" }?.also { started = it } != null }
        Robolectric.buildService(FcmService::class.java, started).create().startCommand(0, 1)
    }

    private fun texts(root: View): List<String> =
        if (!root.isShown) emptyList() else if (root is TextView) listOf(root.text.toString()) else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it)) } else emptyList()

    // J1: view the site's event log
    @Test
    fun eventLogShowsTheSitesPushes() {
        TestSteps.acceptGdpr()
        CloudStandIn.start()
        PanelStandIn.start()
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addSiteByCredentials("home", "owner@example.com") }
        val site = SitesRepository.getInstance(app).allSites.last()
        println("SITE " + site.siteUserId + " " + site.id)
        receive("""{"Type":10,"SiteID":"${site.siteUserId}","SerialNumber":"21001234","Label":"Master","server_time":"2024-03-07 09:05:00"}""")
        receive("""{"Type":43,"SiteID":"${site.siteUserId}","SerialNumber":"21001234","Zone":"Kitchen","server_time":"2024-03-07 09:06:00"}""")
        val activity = TestSteps.launchSiteManagement().get()
        TestSteps.navigate(activity, R.id.siteManagementFragment, bundleOf("siteId" to site.id))
        println("SHOWN " + TestSteps.shownFragment(activity))
        val host = TestSteps.shownFragment(activity)!!.requireView()
        host.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.events_tab
        TestSteps.waitFor(2000) { false }
        println("TEXTS " + texts(activity.window.decorView))
    }

    // J11: view an image event (snapshot)
    @Test
    fun imageEventShowsTheSnapshot() {
        val snapshot = java.io.File(app.filesDir, "snapshot.jpg").apply { writeBytes(doorbell.Camera.jpeg()) }
        TestSteps.acceptGdpr()
        val activity = TestSteps.launchSiteManagement().get()
        TestSteps.navigate(activity, R.id.imageEventFragment, bundleOf("imagePath" to snapshot.absolutePath))
        val image = activity.findViewById<ViewGroup>(R.id.zoom_view).getChildAt(0) as android.widget.ImageView
        org.junit.Assert.assertTrue(TestSteps.waitFor(3000) { image.drawable != null })
    }
}
