package com.renvotra.gold.ui.screens.doorbellRecordings

import android.content.Intent
import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SERIAL
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.current
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListFragment
import com.renvotra.gold.ui.screens.doorbellRecordings.list.DoorbellRecordingListViewModel
import com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackFragment
import com.renvotra.gold.ui.screens.doorbellRecordings.playback.DoorbellRecordingPlaybackViewModel
import com.renvotra.gold.ui.screens.menu.SiteMenuFragmentArgs
import doorbell.DoorbellStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(AppTestRunner::class)
class DoorbellRecordingListTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = DoorbellScreens.close()

    /** Taps the row at that position of a list once it shows on the screen, as a finger does. */
    private fun RecyclerView.tapRow(position: Int) {
        // A row counts only once its view holder is bound and part of it is visible on screen,
        // which is when getGlobalVisibleRect returns true; a row that is not laid out yet gives
        // null, so the wait keeps polling.
        val row = { findViewHolderForAdapterPosition(position)?.itemView?.takeIf { it.getGlobalVisibleRect(Rect()) } }
        waitFor("row $position of the list on the screen", seconds = 5) { row() != null }
        // The lambda queries the RecyclerView again here rather than reusing a value from the
        // wait, which has already seen a non-null row.
        row()!!.performClick()
    }

    // browse a doorbell's recordings by date and type, and play one
    @Test
    fun recordingsFilteredByDateAndTypeAndPlayed() {
        val siteId = DoorbellScreens.seedSite()
        val ring = DoorbellStandIn.event(SITE, SERIAL, "ring", 600)
        // a movement the doorbell recorded the day before
        val move = DoorbellStandIn.event(SITE, SERIAL, "move", 700)
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        // The time one day before now is written in UTC with no zone suffix, so the movement falls
        // on yesterday's date and the ring stays on today's, which the date filter below depends
        // on.
        move.addProperty("event_time", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis() - day)))
        // as the site login does: the site's latest recordings fetched into the phone
        runBlocking { get<DoorbellRecordingRepository>(DoorbellRecordingRepository::class.java).fetchLatest(SITE) }

        // The activity is built with a plain launch intent, and setup() drives it through its
        // lifecycle to the resumed state.
        val activity = DoorbellScreens.opened(Robolectric.buildActivity(SiteManagementActivity::class.java, Intent(app, SiteManagementActivity::class.java))).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigating straight to the site menu with the seeded site's ID skips the site list; the
        // tap that follows finds the menu entry by its translated label.
        host.navController.navigate(R.id.siteMenuFragment, SiteMenuFragmentArgs(siteId).toBundle())
        DoorbellScreens.tap(TranslationManager.getString(R.string.recordings))
        waitFor("the recordings") { current(host) is DoorbellRecordingListFragment }
        // The wait above has seen the list fragment, so the !! holds.
        val fragment = current(host)!!
        val list = ViewModelProvider(fragment)[DoorbellRecordingListViewModel::class.java]
        // Both the ring and the movement are listed before any date or type filter is chosen.
        waitFor("both recordings") { list.recordingListLiveData.value?.size == 2 }

        // today's date (the last of the dates strip): only the ring
        val dates = fragment.requireView().findViewById<RecyclerView>(R.id.datesList)
        // The last row of the dates strip is today; selecting it narrows the list to the ring.
        dates.tapRow(dates.adapter!!.itemCount - 1)
        waitFor("today's recordings") { list.recordingListLiveData.value?.map { it.eventId } == listOf(ring.get("eid").asString) }
        // the date again (no date), then the movements
        dates.tapRow(dates.adapter!!.itemCount - 1)
        // Row 0 of the filters strip must be the movements filter, since the wait below expects
        // only the movement.
        fragment.requireView().findViewById<RecyclerView>(R.id.filtersList).tapRow(0)
        waitFor("the movements") { list.recordingListLiveData.value?.map { it.eventId } == listOf(move.get("eid").asString) }

        // With only the movement listed, row 0 is its recording, so the playback opens that clip.
        fragment.requireView().findViewById<RecyclerView>(R.id.recordsList).tapRow(0)
        waitFor("the playback") { current(host) is DoorbellRecordingPlaybackFragment }
        val playback = ViewModelProvider(current(host)!!)[DoorbellRecordingPlaybackViewModel::class.java]
        // Success needs both a playback file that exists on disk and, in the assert after it, a
        // failure live data that is still null.
        waitFor("the movement's clip to play", seconds = 60, state = { playback.failureLiveData.value }) { playback.playbackFileLiveData.value?.exists() == true }
        assertEquals(null, playback.failureLiveData.value)
    }
}
