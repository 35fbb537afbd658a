package com.renvotra.gold.ui.screens.siteList

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.renvotra.Repository.snapShot.SiteImageRepo
import com.renvotra.databinding.ViewSiteListItemBinding
import com.renvotra.gold.ui.dialogs.imagePickerBottomSheet.ImagePickerBottomSheet
import java.io.File
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.gold.ui.screens.subscribe.plan.SitePlansFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import panel.PanelStandIn
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.Adapters.ListItemTouchHelperCallback
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.PushModel
import com.renvotra.gold.Dialogs.ReplacePanelDialog
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.editSite.EditSiteFragment
import com.renvotra.gold.ui.screens.locateDevices.LocateDevicesFragment
import com.renvotra.databinding.FragmentEditSiteBinding
import com.renvotra.gold.ui.screens.siteInfo.SiteInfoFragment
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuFragment
import com.renvotra.gold.ui.screens.siteLogin.SiteLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// The rows' layouts stack all their views, so two rows need a tall screen
@Config(qualifiers = "h1400dp")
@RunWith(AppTestRunner::class)
class SiteListTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: SiteManagementActivity
    /**
     * The activity's decor view covers the toolbar and the fragments but not dialogs, which have
     * their own windows, so dialog taps search ShadowDialog's window instead.
     */
    private val root get() = main.window.decorView
    /**
     * Sorting by siteIndex gives the stored display order. After Home is dragged below Office,
     * Office has the lower index and this returns ["Office", "Home"].
     */
    private fun labels() = SitesRepository.getInstance(app).allSites.sortedBy { it.siteIndex }.map { it.siteLabel }

    @Before
    fun twoSites() {
        TestSteps.acceptGdpr()
        // Both sites are stored before the activity starts. The item count of 2 below confirms the
        // list loaded them.
        TestSteps.addPanelSite("Home")
        TestSteps.addPanelSite("Office")
        main = TestSteps.launchSiteManagement().get()
        assertTrue(TestSteps.waitFor { (list().adapter?.itemCount ?: 0) == 2 })
        // A count of 2 does not mean the rows are laid out, so this also waits until both labels
        // can be found on screen.
        assertTrue(TestSteps.waitFor { row("Home") != null && row("Office") != null })
    }

    /**
     * The list is looked up again on each call, so after navigation it is the shown fragment's
     * first visible RecyclerView. The non-null assertion fails if that fragment shows none.
     */
    private fun list() = first(TestSteps.shownFragment(main)!!.requireView(), RecyclerView::class.java)!!

    /** The row showing [text], scrolled into view as a user does. */
    private fun row(text: String): View? {
        // The loop scrolls to each position in turn because only laid-out rows can be found. It
        // returns null once every position has been tried without a match.
        for (i in 0 until (list().adapter?.itemCount ?: 0)) {
            list().scrollToPosition(i)
            // A condition that is never true makes waitFor a plain 50 ms pause that lets the
            // scroll lay out. Its false result is ignored.
            TestSteps.waitFor(50) { false }
            // The search covers the whole window, so matching text anywhere on screen, not only in
            // a row, ends the loop.
            TestSteps.find(root, text)?.let { return it }
        }
        return null
    }

    private fun tapRow(text: String) {
        var view = row(text)!!
        // The walk climbs to the first clickable ancestor, the view a finger on the text would
        // actually hit. It needs such an ancestor inside the view tree, or the cast fails once the
        // parent is not a View.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** A site of the cloud stand-in (IP150 on the panel stand-in), added by its token as the add-site screen does. */
    private fun addCloudSite(name: String, token: String, daysLeft: Int, withModule: Boolean = true) {
        CloudStandIn.start()
        CloudStandIn.data.reset()
        CloudStandIn.data.addSite(name, "me@example.com", token, PanelStandIn.PANEL_SERIAL, daysLeft,
            if (withModule) CloudStandIn.data.module("IP150", PanelStandIn.MODULE_SERIAL, PanelStandIn.PANEL_SERIAL, PanelStandIn.port) else null)
        // Adding the site inside runBlocking means it is stored before the test goes on to look
        // for its row.
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addSiteByToken(token) }
    }

    /**
     * The search is depth-first in child order. A view of the right type that is not shown is
     * skipped, but its children are still searched.
     */
    private fun <T : View> first(view: View, type: Class<T>): T? = when {
        type.isInstance(view) && view.isShown -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { first(view.getChildAt(it), type) }
        else -> null
    }

    private fun menu(title: String) {
        // Rebuilding the menu makes it reflect the current selection and fragment. The wait then
        // allows up to 2 s for the title, and the failure message lists the titles that were
        // there.
        main.invalidateOptionsMenu()
        val menu = first(root, Toolbar::class.java)!!.menu
        fun items() = (0 until menu.size()).map { menu.getItem(it) }
        assertTrue("menu ${items().map { it.title }}", TestSteps.waitFor(2000) { items().any { it.title.toString() == title } })
        menu.performIdentifierAction(items().first { it.title.toString() == title }.itemId, 0)
        // The pause lets the chosen action navigate or open its dialog before the caller looks.
        TestSteps.waitFor(300) { false }
    }

    /** A finger held on the row, then lifted: the row selects itself and the list's drag starts and ends. */
    private fun longPress(text: String) {
        val item = list().findContainingItemView(row(text)!!)!!
        // The item's left and top are in the list's coordinates, as the touch events dispatched to
        // the list are. The point sits 10 px inside the row's corner.
        val x = item.left + 10f
        val y = item.top + 10f
        val down = SystemClock.uptimeMillis()
        list().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // The finger stays down for 800 ms so the long-press delay passes before the lift. The
        // lift reuses the down time, so both events belong to one gesture.
        TestSteps.waitFor(800) { false }
        list().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        TestSteps.waitFor(500) { false }
    }

    // view the site list (and open a site's login from it)
    @Test
    fun theSitesShowAndATapOpensTheSiteLogin() {
        assertTrue(TestSteps.shownFragment(main) is SiteListFragment)
        // a site never logged in to shows that state alone
        assertTrue(row(TranslationManager.getString(R.string.site_list_item_no_login_text1)) != null)
        // No row of a freshly added site shows the replaced-panel notice.
        assertEquals(null, TestSteps.find(root, TranslationManager.getString(R.string.panel_was_replaced)))
        tapRow("Office")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SiteLoginFragment })
    }

    // a site image follows its updates only while a screen shows it: the site login, once left, follows them no more
    @Test
    fun onlyTheShownSiteImagesFollowTheirUpdates() {
        tapRow("Office")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SiteLoginFragment })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SiteListFragment })
        val repo = KoinJavaComponent.get<SiteImageRepo>(SiteImageRepo::class.java)
        // The repository's private shared flow is read through reflection to count its
        // subscribers.
        val updates = repo.javaClass.getDeclaredField("_siteImageUpdateFlow").apply { isAccessible = true }.get(repo) as MutableSharedFlow<*>
        // Two subscribers means each row still follows its image and the site login left nothing
        // behind.
        assertTrue("${updates.subscriptionCount.value} follow", TestSteps.waitFor { updates.subscriptionCount.value == 2 }) // the two rows
    }

    // a site's unseen events show as a count on its row
    @Test
    fun unseenEventsShowAsACount() {
        // The pushes are stored under the site's id before the site itself is added, so the row
        // must pick them up when it appears.
        repeat(3) { i ->
            PushRepository.getInstance(app).addPush(PushModel().apply { siteId = "cabin"; title = "Zone $i open"; message = "m"; type = "1"; rawData = "" })
        }
        addCloudSite("cabin", "CABINTOKEN1", 30)
        assertTrue(TestSteps.waitFor { row("Cabin") != null })
        val cabin = list().findContainingItemView(row("Cabin")!!)!!
        // The search is kept inside Cabin's own item view so a "3" shown elsewhere cannot match.
        assertTrue(TestSteps.waitFor { TestSteps.find(cabin, "3") != null })
    }

    // reorder sites (drag & drop)
    @Test
    fun aSiteDraggedBelowAnotherKeepsItsNewPlace() {
        val list = list()
        list.scrollToPosition(0)
        TestSteps.waitFor(50) { false }
        // The drag drives the touch helper's callback directly: select the first holder, move it
        // onto the second, then clear it, as a finished drag does.
        val drag = ListItemTouchHelperCallback(list.adapter as SiteListAdapter, ItemTouchHelper.UP or ItemTouchHelper.DOWN)
        val home = list.findViewHolderForAdapterPosition(0)!!
        drag.onSelectedChanged(home, ItemTouchHelper.ACTION_STATE_DRAG)
        drag.onMove(list, home, list.findViewHolderForAdapterPosition(1)!!)
        drag.clearView(list, home)
        // The check reads storage through labels(), so the move has to be saved, not merely shown.
        assertTrue(TestSteps.waitFor { labels() == listOf("Office", "Home") })
    }

    // delete one or more sites
    @Test
    fun aSelectedSiteIsDeletedOnceConfirmed() {
        longPress("Home")
        menu("Delete")
        // The confirm dialog has its own window, so its Delete button is searched there.
        TestSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        assertTrue(TestSteps.waitFor { labels() == listOf("Office") })
        assertTrue(TestSteps.waitFor { row("Home") == null && row("Office") != null })
    }

    // handle a site's blocked state (here: its subscription expired)
    @Test
    fun aSiteWhoseSubscriptionEndedOpensItsPlans() {
        // Zero days left gives an expired subscription, and its row offers Renew now.
        addCloudSite("shop", "SHOPTOKEN1", 0)
        assertTrue(TestSteps.waitFor { row("Renew now") != null })
        tapRow("Shop")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SitePlansFragment })
    }

    // a cloud site whose cloud record the app lacks asks to be added again (the cloud can't be reached, so no
    // refresh gives it one; a cloud that doesn't know the site answers a record that shows as having no modules)
    @Test
    fun aSiteWithoutItsCloudRecordAsksToBeAddedAgain() {
        // With the cloud stopped, no refresh can supply a record, so the site saved below, with no
        // static IP, keeps lacking one.
        CloudStandIn.stop()
        SitesRepository.getInstance(app).saveSite(SitesFromDbModel().apply { siteLabel = "Shop"; siteUserId = "shop"; siteEmailId = "me@example.com"; staticIpData = null })
        val adapter = list().adapter as SiteListAdapter
        // The tap waits until the adapter's item for Shop is flagged siteDeleted, the state whose
        // dialog is checked.
        assertTrue(TestSteps.waitFor { (0 until adapter.itemCount).any { adapter.getItem(it).label == "Shop" && adapter.getItem(it).siteDeleted } })
        tapRow("Shop")
        val message = "The site ID was changed. Please add the site again to continue."
        assertTrue(TestSteps.waitFor { ShadowDialog.getLatestDialog()?.let { TestSteps.find(it.window!!.decorView, message) } != null })
    }

    // a cloud site left without modules tells of the panel replacement
    @Test
    fun aSiteWithoutModulesTellsOfThePanelReplacement() {
        addCloudSite("shop", "SHOPTOKEN1", 30, withModule = false)
        val adapter = list().adapter as SiteListAdapter
        assertTrue(TestSteps.waitFor { (0 until adapter.itemCount).any { adapter.getItem(it).label == "Shop" && adapter.getItem(it).siteNoModules } })
        tapRow("Shop")
        val message = TranslationManager.getString(R.string.panel_status_panel_replacement)
        assertTrue(TestSteps.waitFor { ShadowDialog.getLatestDialog()?.let { TestSteps.find(it.window!!.decorView, message) } != null })
    }

    // with an installer logged in, a site whose panel was replaced asks for the new panel's serial
    @Test
    fun aSiteWhosePanelWasReplacedAsksForTheNewPanel() {
        InstallerPreferencesManager.getInstance(app).apply { installerEmail = "installer@example.com"; installerPassword = "secret1" }
        addCloudSite("shop", "SHOPTOKEN1", 30)
        // The cloud record is changed after the site is added. The test then waits until the
        // adapter reports siteConnectionLost before tapping.
        CloudStandIn.data.site("SHOPTOKEN1")!!.addProperty("sitePanelStatus", 2)
        val adapter = list().adapter as SiteListAdapter
        assertTrue(TestSteps.waitFor { (0 until adapter.itemCount).any { adapter.getItem(it).label == "Shop" && adapter.getItem(it).siteConnectionLost } })
        tapRow("Shop")
        // The dialog is found by the tag of its class's simple name in the shown fragment. Its
        // view is null until it is shown.
        fun dialog() = TestSteps.shownFragment(main)!!.childFragmentManager.findFragmentByTag(ReplacePanelDialog::class.java.simpleName)?.view
        assertTrue(TestSteps.waitFor { dialog()?.let { TestSteps.find(it, TranslationManager.getString(R.string.panel_status_panel_replacement)) } != null })
        assertTrue(dialog()!!.findViewById<View>(R.id.change_panel_edit_text).isShown)
    }

    // deleting a cloud site unregisters its pushes at the cloud
    @Test
    fun aDeletedCloudSiteIsUnregisteredFromPushes() {
        addCloudSite("cabin", "CABINTOKEN1", 30)
        assertTrue(TestSteps.waitFor { row("Cabin") != null })
        // Clearing leaves only the calls made by the delete, so the unregister call must come from
        // it.
        CloudStandIn.calls.clear()
        longPress("Cabin")
        menu("Delete")
        TestSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        assertTrue(TestSteps.waitFor { CloudStandIn.calls.any { "push/unregister" in it } })
    }

    // view site information / share site data
    @Test
    fun theInfoOfALoggedInSiteIsShared() {
        val office = SitesRepository.getInstance(app).allSites.first { it.siteLabel == "Office" }
        // A successful login is recorded for Office before its info screen is opened and shared.
        GeneralSettingsManager.getInstance().setSiteSuccessfulLoggedIn(office, true)
        longPress("Office")
        menu("Info")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SiteInfoFragment })
        // Clearing means the activity peeked next can only come from the share tap.
        shadowOf(app).clearNextStartedActivities()
        TestSteps.tap(root, "Share site details")
        assertTrue(TestSteps.waitFor { shadowOf(app).peekNextStartedActivity() != null })
        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser does, so the
        // checks read the inner one.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(office.siteToken!!))
    }

    // open the app menu from the site list
    @Test
    fun theMenuOffersSettingsInstallerAndAbout() {
        menu("Menu")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SiteListMenuFragment })
        listOf("Settings", "Installer", "About").forEach { assertTrue(it, TestSteps.find(root, it) != null) }
    }

    // edit a site (label, static-IP override)
    @Test
    fun anEditedSiteLabelIsSaved() {
        longPress("Office")
        menu("Edit site")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is EditSiteFragment })
        (TestSteps.find(root, "Office") as android.widget.EditText).setText("Shop")
        root.findViewById<View>(R.id.save_btn).performClick()
        // Shop takes Office's place in the stored order, second after Home.
        assertTrue(TestSteps.waitFor { labels() == listOf("Home", "Shop") })
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is SiteListFragment })
        assertEquals("Shop", labels()[1])
    }

    // a cloud site (no static IP) opened for editing and left as it is offers no save
    @Test
    fun anUneditedCloudSiteOffersNoSave() {
        addCloudSite("Beach", "BEACH1", 30)
        longPress("Beach")
        menu("Edit site")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is EditSiteFragment && TestSteps.find(root, "Beach") is android.widget.EditText })
        // The extra pause lets any late change to the form settle, so a save button enabled
        // afterwards would fail the check.
        TestSteps.waitFor(300) { false }
        assertFalse(root.findViewById<View>(R.id.save_btn).isEnabled)
    }

    // Locate IP finds the site's module on the LAN, and choosing it fills the site's static address
    @Test
    fun theModuleLocatedOnTheLanFillsTheStaticAddress() {
        addCloudSite("Beach", "BEACH1", 30)
        longPress("Beach")
        menu("Edit site")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is EditSiteFragment })
        TestSteps.tap(root, TranslationManager.getString(R.string.locate_ip))
        val serial = TranslationManager.getString(R.string.locate_device_serial_number).format(PanelStandIn.MODULE_SERIAL)
        assertTrue(TestSteps.waitFor(10000) { TestSteps.shownFragment(main) is LocateDevicesFragment && TestSteps.find(root, serial) != null })
        TestSteps.tap(root, serial)
        main.invalidateOptionsMenu()
        TestSteps.waitFor(300) { false }
        // The add item shows as an action view, so the click goes to that view.
        first(root, Toolbar::class.java)!!.menu.findItem(R.id.add).actionView!!.performClick()
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is EditSiteFragment })
        val form = DataBindingUtil.getBinding<FragmentEditSiteBinding>(TestSteps.shownFragment(main)!!.requireView())!!
        assertTrue(TestSteps.waitFor { form.localIp.text.toString() == "127.0.0.1" })
        assertEquals(PanelStandIn.port.toString(), form.localPort.text.toString())
    }
}
