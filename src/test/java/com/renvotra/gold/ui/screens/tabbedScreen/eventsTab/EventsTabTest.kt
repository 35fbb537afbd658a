package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.ViewDataBinding
import com.renvotra.daterangepicker.databinding.PdxDrpViewDayBinding
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.dialogs.eventsFilterPickerBottomSheet.EventsFilterPickerBottomSheet
import com.renvotra.gold.ui.dialogs.datePickerBottomSheet.DatePickerBottomSheet
import com.renvotra.daterangepicker.ui.calendar.DateRangePickerView
import com.renvotra.gold.ui.screens.tabbedScreen.eventsTab.filters.FiltersAdapter
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Models.NotificationCustomData
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import org.junit.Test
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import cloud.CloudData
import cloud.CloudStandIn
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.databinding.FragmentSiteLoginBinding
import com.renvotra.gold.ui.notificationClickReceiver.NotificationClickReceiverActivity
import com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list.DoorbellRecordingsPreviewListFragment
import com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragment
import doorbell.DoorbellStandIn
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import panel.PanelStandIn
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
// text measured as the phone draws it, so the rows are as high as on the phone's screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsTabTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A push the site received earlier, as the messaging service stored it in the history. */
    private fun received(site: SitesFromDbModel, json: String) = PushRepository.getInstance(app).addPush(PushModel(
        BasicConvertibleObject.fromJSON("""{"SiteID":"${site.siteUserId}","SerialNumber":"21001234",$json}""", NotificationCustomData::class.java)!!))

    // view the site's event log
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
            // a reload (as a push makes) reads the store in the background but changes the list on the main thread, where the
            // filters read it (changed in the background while they read it, it ended the app: ConcurrentModificationException)
            val events = ViewModelProvider(tab)[SiteEventsTabViewModel::class.java]
            received(session.site, """"Type":10,"Label":"Master","server_time":"2024-03-07 09:07:00"""")
            events.reloadPushList()
            Thread.sleep(2000)
            assertEquals(2, events.pushList.size)
            session.until { events.pushList.size == 3 }
        } finally {
            session.close()
        }
    }

    /** The cloud site "home" received a security push and an alarm push; the user logs in and opens the events tab. */
    private fun eventsTabOfHome(cloud: CloudData.() -> Unit = {}): Pair<ActivityController<SiteManagementActivity>, SiteEventsFragment> {
        val home = SitesFromDbModel().apply { siteUserId = "home" }
        received(home, """"ItemId":"501","Type":10,"Label":"Master","server_time":"2024-03-07 09:05:00"""")
        received(home, """"ItemId":"502","Type":43,"Zone":"Kitchen","server_time":"2024-03-07 09:06:00"""")
        val controller = TestSteps.logInToCloudSite(cloud = cloud)
        assertTrue(TestSteps.waitFor(20000) { controller.get().findViewById<View>(R.id.navigation) != null })
        controller.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.events_tab
        val host = TestSteps.shownFragment(controller.get())!!
        return controller to host.childFragmentManager.fragments.filterIsInstance<SiteEventsFragment>().first()
    }

    /** The colour a view's background draws at its middle. */
    private fun backgroundColour(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        .also { view.background!!.apply { setBounds(0, 0, view.width, view.height) }.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    private fun eventList(tab: SiteEventsFragment) =
        PanelSession.views(tab.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is SiteEventsListAdapter }

    // switching to the events tab marks the site's events as seen
    @Test
    fun openingTheEventsTabMarksTheEventsSeen() {
        val (controller, _) = eventsTabOfHome()
        try {
            val site = SitesRepository.getInstance(app).getSiteBySiteToken("HOME01")!!
            val newest = PushRepository.getInstance(app).getPushForSite("home", limitEnd = 1).single().id
            assertTrue(TestSteps.waitFor { GeneralSettingsManager.getInstance().getLastSeenPushId(site) == newest })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // a push that comes while the security tab shows is listed when the events tab is opened
    @Test
    fun pushWhileOnTheSecurityTabIsListed() {
        val (controller, tab) = eventsTabOfHome()
        try {
            val list = eventList(tab)
            assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 3 })
            val navigation = controller.get().findViewById<BottomNavigationView>(R.id.navigation)
            navigation.selectedItemId = R.id.security_tab
            assertTrue(TestSteps.waitFor { !tab.isResumed })
            TestSteps.receivePush("""{"SiteID":"home","SerialNumber":"21001234","ItemId":"503","Type":43,"Zone":"Hall","server_time":"2024-03-07 09:07:00"}""")
            TestSteps.waitFor(1500) { false }
            navigation.selectedItemId = R.id.events_tab
            // the day's header and the site's three events
            assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 4 })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The events tab's list once the site's events show, and the type filter's picker opened over it. */
    private fun openTypeFilterPicker(controller: ActivityController<SiteManagementActivity>, tab: SiteEventsFragment): RecyclerView {
        val list = eventList(tab)
        assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 3 })
        val chips = PanelSession.views(tab.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is FiltersAdapter }
        PanelSession.item(chips, 1).performClick()
        assertTrue(TestSteps.waitFor { controller.get().supportFragmentManager.findFragmentByTag(EventsFilterPickerBottomSheet::class.java.name)?.view != null })
        return list
    }

    // filter the events by type through the filter chips and their picker
    @Test
    fun typeFilterKeepsOnlyTheChosenType() {
        val (controller, tab) = eventsTabOfHome()
        try {
            val list = openTypeFilterPicker(controller, tab)
            val sheet = controller.get().supportFragmentManager.findFragmentByTag(EventsFilterPickerBottomSheet::class.java.name) as EventsFilterPickerBottomSheet
            val alarm = PushRepository.getInstance(app).getPushForSite("home", limitEnd = 1).single()
            assertTrue(TestSteps.waitFor { TestSteps.find(sheet.binding.flowLayoutView, alarm.displayTitle) != null })
            TestSteps.tap(sheet.binding.flowLayoutView, alarm.displayTitle)
            sheet.binding.closeBtn.performClick()
            // the day's header and the alarm alone
            assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 2 })
            assertEquals(alarm.id, ((list.adapter as SiteEventsListAdapter).getItem(1) as DataItem.Event).pushModel.id)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // the phone turns while the type filter's picker is open: the app comes back (the picker, with no constructor to
    // make it anew, ended it) with no picker left over it whose choice would go nowhere
    @Test
    fun typeFilterPickerOpenThroughARotation() {
        val (controller, tab) = eventsTabOfHome()
        try {
            openTypeFilterPicker(controller, tab)
            controller.recreate()
            assertTrue(TestSteps.waitFor { controller.get().supportFragmentManager.findFragmentByTag(EventsFilterPickerBottomSheet::class.java.name) == null })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** The events tab's filter chips, the date filter's calendar opened from the first of them. */
    private fun openDatePicker(controller: ActivityController<SiteManagementActivity>, tab: SiteEventsFragment): RecyclerView {
        val chips = PanelSession.views(tab.requireView()).filterIsInstance<RecyclerView>().first { it.adapter is FiltersAdapter }
        PanelSession.item(chips, 0).performClick()
        assertTrue(TestSteps.waitFor { controller.get().supportFragmentManager.findFragmentByTag(DatePickerBottomSheet::class.java.name)?.view != null })
        return chips
    }

    // the phone turns while the date filter's calendar is open: the app comes back (the calendar, with no constructor to
    // make it anew, ended it) with no calendar left over it whose dates would go nowhere
    @Test
    fun datePickerOpenThroughARotation() {
        val (controller, tab) = eventsTabOfHome()
        try {
            assertTrue(TestSteps.waitFor { eventList(tab).adapter!!.itemCount == 3 })
            openDatePicker(controller, tab)
            controller.recreate()
            assertTrue(TestSteps.waitFor { controller.get().supportFragmentManager.findFragmentByTag(DatePickerBottomSheet::class.java.name) == null })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // a range of two days chosen in the date filter's calendar lists the events of both days, and Clear shows with it;
    // on the phone's screen the month's last day lies whole in the calendar and today takes a tap (a day's range marks
    // stacked over its number made each week three rows high, and the month list showed the month before first), and the
    // date's chip, highlighted, draws a background of its own colour under its text (it had none to tint: white on white)
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun dateRangeListsBothDaysAndOffersClear() {
        val today = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0); set(java.util.Calendar.MILLISECOND, 0) }.timeInMillis
        val yesterday = today - 24 * 3600 * 1000L
        val format = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT)
        val home = SitesFromDbModel().apply { siteUserId = "home" }
        received(home, """"ItemId":"511","Type":43,"Zone":"Hall","server_time":"${format.format(yesterday + 12 * 3600 * 1000L)}"""")
        received(home, """"ItemId":"512","Type":43,"Zone":"Hall","server_time":"${format.format(today + 1800 * 1000L)}"""")
        val (controller, tab) = eventsTabOfHome()
        try {
            val list = eventList(tab)
            assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 7 })
            val chips = openDatePicker(controller, tab)
            val sheet = controller.get().supportFragmentManager.findFragmentByTag(DatePickerBottomSheet::class.java.name) as DatePickerBottomSheet
            val calendar = sheet.requireView().findViewById<DateRangePickerView>(R.id.calendarView)
            val days = { PanelSession.views(calendar).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdxDrpViewDayBinding }.filter { (it.delegate?.timestamp ?: 0L) != 0L } }
            assertTrue(TestSteps.waitFor { days().any { it.delegate!!.timestamp == today } })
            // the month's last day lies whole on the screen
            val last = days().maxBy { it.delegate!!.timestamp }.labelView
            val shown = Rect()
            assertTrue("${last.text} at ${last.run { getGlobalVisibleRect(shown); shown }}", last.getGlobalVisibleRect(shown) && shown.height() == last.height && shown.bottom <= last.rootView.height)
            days().first { it.delegate!!.timestamp == today }.root.performClick()
            assertTrue(TestSteps.waitFor { calendar.selectedDates == listOf(today) && TestSteps.find(sheet.requireView(), "Clear") != null })
            // the two days as the calendar's taps select them, and the sheet closed
            calendar.selectedDates = arrayListOf(yesterday, today)
            assertTrue(TestSteps.waitFor { TestSteps.find(sheet.requireView(), " - " + java.text.SimpleDateFormat("EEE, MMM d").format(today)) != null })
            sheet.dismiss()
            // the date, type, users and areas filters, and Clear
            assertTrue(TestSteps.waitFor { chips.adapter!!.itemCount == 5 })
            // each day's header and event
            assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 4 })
            val chip = chips.getChildAt(0).findViewById<View>(R.id.slot_1)
            assertEquals(app.getColor(R.color.cherry_blue), backgroundColour(chip))
            assertNotEquals(app.getColor(R.color.cherry_blue), chip.findViewById<TextView>(R.id.slot_2).currentTextColor)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // delete an event chosen by a long press, from the selection bar
    @Test
    fun longPressedEventIsDeleted() {
        val (controller, tab) = eventsTabOfHome()
        try {
            val list = eventList(tab)
            assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 3 })
            val chosen = ((list.adapter as SiteEventsListAdapter).getItem(1) as DataItem.Event).pushModel.id
            PanelSession.item(list, 1).performLongClick()
            TestSteps.waitFor(300) { false }
            // the selection bar's count (dark blue) reads on its background
            val bar = controller.get().window.decorView.findViewById<View>(androidx.appcompat.R.id.action_mode_bar)
            val count = (bar.findViewById<TextView>(androidx.appcompat.R.id.action_bar_title).text as Spanned).getSpans(0, 1, ForegroundColorSpan::class.java).single().foregroundColor
            assertTrue(ColorUtils.calculateContrast(count, backgroundColour(bar)) > 4.5)
            controller.get().window.decorView.findViewById<View>(R.id.delete).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_btn).performClick()
            assertTrue(TestSteps.waitFor { list.adapter!!.itemCount == 2 })
            assertNull(PushRepository.getInstance(app).getPushById(chosen))
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // a site with a doorbell: tapping the Recordings tab lists the recordings, whose bar offers the trash
    @Test
    fun recordingsTabOffersTheTrash() {
        val (controller, tab) = eventsTabOfHome { site("home", "owner@example.com")!!.getAsJsonArray("module").add(module("DB1", "DB000001", PanelStandIn.PANEL_SERIAL, 0)) }
        try {
            assertTrue(TestSteps.waitFor { TestSteps.find(tab.requireView(), "Recordings") != null })
            TestSteps.tap(tab.requireView(), "Recordings")
            assertTrue(TestSteps.waitFor { controller.get().findViewById<View>(SiteEventsFragment.MENU_TRASH_ID)?.isShown == true })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // recordings the phone fetches while the events tab shows (as the login's fetch ends later) are listed on its Recordings tab
    @Test
    fun recordingsFetchedWhileTheTabShowsAreListed() {
        val (controller, tab) = eventsTabOfHome { site("home", "owner@example.com")!!.getAsJsonArray("module").add(module("DB1", "DB000001", PanelStandIn.PANEL_SERIAL, 0)) }
        try {
            assertTrue(TestSteps.waitFor { TestSteps.find(tab.requireView(), "Recordings") != null })
            TestSteps.tap(tab.requireView(), "Recordings")
            val list = eventList(tab)
            DoorbellStandIn.event("HOME01", "DB000001", "ring", 600)
            runBlocking { KoinJavaComponent.get<DoorbellRecordingRepository>(DoorbellRecordingRepository::class.java).fetchLatest("HOME01") }
            // the day's header and the recording
            assertTrue(TestSteps.waitFor(10000) { list.adapter!!.itemCount == 2 })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // a recording chosen by a long press is downloaded from the selection bar
    @Test
    fun longPressedRecordingIsDownloaded() {
        val (controller, tab) = eventsTabOfHome { site("home", "owner@example.com")!!.getAsJsonArray("module").add(module("DB1", "DB000001", PanelStandIn.PANEL_SERIAL, 0)) }
        try {
            assertTrue(TestSteps.waitFor { TestSteps.find(tab.requireView(), "Recordings") != null })
            TestSteps.tap(tab.requireView(), "Recordings")
            val list = eventList(tab)
            DoorbellStandIn.event("HOME01", "DB000001", "ring", 600)
            runBlocking { KoinJavaComponent.get<DoorbellRecordingRepository>(DoorbellRecordingRepository::class.java).fetchLatest("HOME01") }
            assertTrue(TestSteps.waitFor(10000) { list.adapter!!.itemCount == 2 })
            val worker = (list.adapter as SiteEventsListAdapter).getItem(1).doorbellRecordingGalleryWorker!!
            PanelSession.item(list, 1).performLongClick()
            TestSteps.waitFor(300) { false }
            controller.get().window.decorView.findViewById<View>(R.id.download).performClick()
            assertTrue(TestSteps.waitFor(20000) { worker.hasProgress || worker.existsInGallery })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // on the phone's screen, the header leaves the list room for more than two recordings' rows with their snapshots
    // (the header stacked its tabs and filters, and a row its snapshot under its texts: less than one row showed)
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun recordingRowsWithTheirSnapshotsFitTheList() {
        val (controller, tab) = eventsTabOfHome { site("home", "owner@example.com")!!.getAsJsonArray("module").add(module("DB1", "DB000001", PanelStandIn.PANEL_SERIAL, 0))
            DoorbellStandIn.event("HOME01", "DB000001", "move", 700)
            // as the site login does: the site's latest recordings fetched into the phone
            runBlocking { KoinJavaComponent.get<DoorbellRecordingRepository>(DoorbellRecordingRepository::class.java).fetchLatest("HOME01") } }
        try {
            assertTrue(TestSteps.waitFor { TestSteps.find(tab.requireView(), "Recordings") != null })
            TestSteps.tap(tab.requireView(), "Recordings")
            val list = eventList(tab)
            val snapshot = { PanelSession.views(list).firstOrNull { it.id == R.id.slot_15 && (it as android.widget.ImageView).drawable != null } }
            assertTrue(TestSteps.waitFor(20000) { snapshot() != null })
            val row = generateSequence(snapshot()!!) { it.parent as? View }.first { it.parent === list }
            assertTrue("row ${row.height} px in a list of ${list.height} px", 2 * row.height < list.height)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // tapping a doorbell recording's notification opens its site and, after login, the recording from the events tab
    @Test
    fun notificationTapOpensThePushedRecording() {
        PanelStandIn.start(); PanelStandIn.reset()
        CloudStandIn.start(); CloudStandIn.data.reset()
        CloudStandIn.data.site("home", "owner@example.com")!!.getAsJsonArray("module").add(CloudStandIn.data.module("DB1", "DB000001", PanelStandIn.PANEL_SERIAL, 0))
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addSiteByToken("HOME01") }
        val recording = DoorbellStandIn.event("HOME01", "DB000001", "motion", 700)
        val push = PushModel(BasicConvertibleObject.fromJSON("""{"SiteID":"home","event_code":700,"site_token":"HOME01","serial":"DB000001",
            "event_id":"${recording.get("eid").asString}","event_thumbnail":"${recording.get("thumbnail_uri").asString}"}""", NotificationCustomData::class.java)!!)
        PushRepository.getInstance(app).addPush(push)
        TestSteps.onWifi()
        TestSteps.acceptGdpr()
        val controller = TestSteps.launchSiteManagement()
        try {
            val activity = controller.get()
            // the tap, with the extras NotificationHelper puts in the notification's intent
            Robolectric.buildActivity(NotificationClickReceiverActivity::class.java, Intent(app, NotificationClickReceiverActivity::class.java)
                .putExtra("push_id", push.internalId.toInt()).putExtra("CustomData", push.customDataRaw).putExtra("pushNotificationToPlay", push.id)).setup()
            assertTrue(TestSteps.waitFor(10000) { (TestSteps.shownFragment(activity) as? SiteLoginFragment)?.view != null })
            val code = DataBindingUtil.getBinding<FragmentSiteLoginBinding>(TestSteps.shownFragment(activity)!!.requireView())!!.userCode
            code.setText(PanelStandIn.MASTER_CODE)
            code.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // the events tab opens with the pushed recording in its preview
            assertTrue(TestSteps.waitFor(30000) { TestSteps.shownFragment(activity) is DoorbellRecordingsPreviewListFragment })
        } finally {
            controller.pause().stop().destroy()
        }
    }

    // view an image event (snapshot)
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
