package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class EventsTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A push the site received earlier, as the messaging service stored it in the history. */
    private fun received(site: SitesFromDbModel, json: String) = PushRepository.getInstance(app).addPush(PushModel(
        BasicConvertibleObject.fromJSON("""{"SiteID":"${site.siteUserId}","SerialNumber":"21001234",$json}""", NotificationCustomData::class.java)!!))

    // J1: view the site's event log
    @Test
    fun eventLogShowsTheSitesEvents() {
        val session = PanelSession()
        session.addStaticSite()
        received(session.site, """"Type":10,"Label":"Master","server_time":"2024-03-07 09:05:00"""")
        received(session.site, """"Type":43,"Zone":"Kitchen","server_time":"2024-03-07 09:06:00"""")
        session.launch()
        try {
            val host = session.logIn()
            PanelSession.views(host.requireView()).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.events_tab
            val tab = host.childFragmentManager.fragments.filterIsInstance<SiteEventsFragment>().first()
            val list = PanelSession.views(tab.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is SiteEventsListAdapter }
            // the day's header and the site's two events
            session.until { list.adapter!!.itemCount == 3 }
        } finally {
            session.close()
        }
    }

    // J11: view an image event (snapshot)
    @Test
    fun imageEventShowsTheSnapshot() {
        val snapshot = java.io.File(app.filesDir, "snapshot.jpg").apply { writeBytes(doorbell.Camera.jpeg()) }
        TestSteps.acceptGdpr()
        val activity = TestSteps.launchSiteManagement().get()
        TestSteps.navigate(activity, R.id.imageEventFragment, bundleOf("imagePath" to snapshot.absolutePath))
        val image = activity.findViewById<ViewGroup>(R.id.zoom_view).getChildAt(0) as android.widget.ImageView
        assertTrue(TestSteps.waitFor(3000) { image.drawable != null })
    }
}
