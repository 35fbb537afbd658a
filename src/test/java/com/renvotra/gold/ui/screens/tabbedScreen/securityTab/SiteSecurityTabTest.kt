package com.renvotra.gold.ui.screens.tabbedScreen.securityTab

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.databinding.FragmentSiteSecurityTabBinding
import com.renvotra.databinding.ViewSecurityZoneListLargeZoneItemBinding
import com.renvotra.gold.Dialogs.ThreeOptionDialog
import com.renvotra.gold.modelv2.ArmState
import com.renvotra.gold.modelv2.Trouble
import com.renvotra.gold.ui.dialogs.alarmInMemoryDialog.AlarmInMemoryDialogFragment
import com.renvotra.gold.ui.dialogs.zoneBypassDialog.ZoneBypassDialogFragment
import com.renvotra.gold.ui.screens.siteList.SiteListFragment
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragment
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragmentDirections
import com.renvotra.gold.ui.screens.troubles.TroublesFragment
import com.renvotra.gold.ui.screens.troubles.TroublesListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import panel.PanelStandIn

/** The security tab of a logged-in site: areas, arming, alarm memory, troubles and zones. */
@RunWith(AppTestRunner::class)
class SiteSecurityTabTest {
    private val session = PanelSession()
    private lateinit var host: TabbedScreenHostFragment
    /**
     * Taken as the first SiteSecurityTabFragment among the host's children on each read; first()
     * throws if the tab is not attached.
     */
    private val tab get() = host.childFragmentManager.fragments.filterIsInstance<SiteSecurityTabFragment>().first()
    private val model get() = tab.securityViewModel
    /**
     * Throws if the area list is still null or holds no area with that index, so use it only once
     * the list is loaded.
     */
    private fun area(index: Int) = model.moduleAreaListLiveData.value!!.first { it.index == index }
    /**
     * Null-safe form for polling: it is false while the list or the area is missing, so
     * session.until keeps waiting instead of failing.
     */
    private fun areaShows(index: Int, check: (com.renvotra.gold.modelv2.AreaWrapper) -> Boolean) =
        model.moduleAreaListLiveData.value?.firstOrNull { it.index == index }?.let(check) == true

    @Before
    fun logIn() {
        session.addStaticSite()
        session.launch()
        host = session.logIn()
        // Every test relies on both areas being in the list before it acts.
        session.until { model.moduleAreaListLiveData.value?.size == 2 }
    }

    @After
    fun close() = session.close()

    // view areas and their arm state
    @Test
    fun areasShowWithTheirState() {
        assertEquals(listOf("House", "Garage"), model.moduleAreaListLiveData.value!!.map { it.areaLabel.trim() })
        assertEquals(ArmState.DISARM, area(0).areaArmState)
    }

    // arm (stay) one area, then disarm it
    @Test
    fun armAndDisarmOneArea() {
        model.onModuleAreaArmStateClick(area(0), ArmState.STAY)
        session.until { PanelStandIn.areaStatus[0] == 1 }
        session.until { areaShows(0) { it.areaArmState == ArmState.STAY } }
        // Arming one area must leave the other area's status untouched.
        assertEquals(0, PanelStandIn.areaStatus[1])
        model.onModuleAreaArmStateClick(area(0), ArmState.DISARM)
        session.until { PanelStandIn.areaStatus[0] == 0 && areaShows(0) { it.areaArmState == ArmState.DISARM } }
    }

    // instant-arm an area: a finger held on the arm button of the area's opened arming column
    // (the zone list's arrow lay over the column and took the finger: the zone list opened); closed, before and
    // after, the column is folded into its state button (a row of five wordless circles lay beside it)
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun instantArmOneArea() {
        // Climbs from the view showing "2: Garage" up to the first ancestor with id card; it is
        // called again inside folded, so each poll sees the current view tree.
        fun card(): View {
            var card: View = TestSteps.find(session.activity.window.decorView, "2: Garage")!!
            while (card.id != R.id.card) card = card.parent as View
            return card
        }
        // True when slot_13 is shown with a nonzero height and no image view under slot_12 is
        // shown with a nonzero area.
        val folded = {
            card().let { c -> c.findViewById<View>(R.id.slot_13).let { it.isShown && it.height > 0 } &&
                PanelSession.views(c.findViewById(R.id.slot_12)).none { it is ImageView && it.isShown && it.width * it.height > 0 } }
        }
        session.until { folded() }
        val card = card()
        // Clicking slot_13 opens the arming column; the arm text is searched only inside this
        // card, so the other area's buttons cannot match.
        card.findViewById<View>(R.id.slot_13).performClick()
        val arm = { TestSteps.find(card, TranslationManager.getString(R.string.arm)) }
        session.until { arm() != null }
        // A hold, not a click, is what the test uses to instant-arm.
        TestSteps.hold(arm()!!)
        // Any nonzero status is accepted for index 1, while index 0 must stay 0.
        session.until { PanelStandIn.areaStatus[1] != 0 }
        assertEquals(0, PanelStandIn.areaStatus[0])
        session.until { folded() }
    }

    // arm and disarm all areas at once
    @Test
    fun armAndDisarmAllAreas() {
        model.onModuleAllAreaStateClick(ArmState.ARM)
        session.until { PanelStandIn.areaStatus.all { it == 4 } }
        session.until { model.moduleAreaListLiveData.value!!.all { it.areaArmState == ArmState.ARM } }
        model.onModuleAllAreaStateClick(ArmState.DISARM)
        session.until { PanelStandIn.areaStatus.all { it == 0 } }
    }

    // an open zone asks force-arm or bypass-and-arm; force arm arms the area
    @Test
    fun openZoneOffersForceArming() {
        PanelStandIn.zoneOpen[1] = true
        // Waits until the open zone shows on area 0 before arming, so the arm request sees it.
        session.until { areaShows(0) { it.area!!.openedZones().isNotEmpty() } }
        model.onModuleAreaArmStateClick(area(0), ArmState.ARM)
        session.until { ShadowDialog.getLatestDialog() is ThreeOptionDialog }
        val dialog = ShadowDialog.getLatestDialog() as ThreeOptionDialog
        // btnOne is the force-arm choice; its text is checked only for being nonempty.
        assertTrue(dialog.btnOne.text.isNotEmpty())
        dialog.btnOne.performClick()
        session.until { PanelStandIn.areaStatus[0] == 4 }
    }

    // bypass-and-arm of all areas bypasses the open zone and arms both
    @Test
    fun bypassAndArmAllAreas() {
        PanelStandIn.zoneOpen[1] = true
        session.until { areaShows(0) { it.area!!.openedZones().isNotEmpty() } }
        model.onModuleAllAreaStateClick(ArmState.ARM)
        session.until { ShadowDialog.getLatestDialog() is ThreeOptionDialog }
        (ShadowDialog.getLatestDialog() as ThreeOptionDialog).btnTwo.performClick()
        session.until { PanelStandIn.areaStatus.all { it == 4 } }
        assertTrue(PanelStandIn.zoneBypassed[1])
        // Asks for the zone list, where the bypass must then show on zone 1 in the live data too.
        model.zonesSelected()
        session.until { model.moduleZoneListLiveData.value?.singleOrNull { it.moduleZone?.index() == 1 }?.moduleZone?.bypassed() == true }
    }

    // view zones with their open state
    @Test
    fun zonesShowWithTheirState() {
        PanelStandIn.zoneOpen[2] = true
        model.zonesSelected()
        // Counts only entries with a non-null moduleZone; six real zones must be present.
        session.until { model.moduleZoneListLiveData.value?.count { it.moduleZone != null } == 6 }
        session.until { model.moduleZoneListLiveData.value!!.single { it.moduleZone?.index() == 2 }.moduleZone!!.open() }
        assertEquals("Living room", model.moduleZoneListLiveData.value!!.single { it.moduleZone?.index() == 2 }.label?.trim())
    }

    /** An alarm in memory on the first area, and its dialog opened. */
    private fun openAlarmInMemoryDialog() {
        PanelStandIn.alarmInMemory = true
        session.until { areaShows(0) { it.hasAlarmInMemory } }
        model.onAlarmInMemoryClick(area(0))
        session.until { tab.childFragmentManager.fragments.any { it is AlarmInMemoryDialogFragment } }
    }

    // view and clear the alarm in memory
    @Test
    fun alarmInMemoryIsShownAndCleared() {
        openAlarmInMemoryDialog()
        val dialog = tab.childFragmentManager.fragments.filterIsInstance<AlarmInMemoryDialogFragment>().single()
        dialog.viewModel.onPositiveBtnClick()
        session.until { !PanelStandIn.alarmInMemory }
        session.until { areaShows(0) { !it.hasAlarmInMemory } }
    }

    // the phone turns while the alarm memory dialog is open: the app comes back, at the site list as the activity restores
    @Test
    fun alarmInMemoryDialogOpenThroughARotation() {
        openAlarmInMemoryDialog()
        // recreate destroys and rebuilds the activity with the dialog open; the test only requires
        // that the app ends at the site list.
        session.controller.recreate()
        session.until { session.current() is SiteListFragment }
    }

    // view panel troubles
    @Test
    fun troublesListTamperedZone() {
        PanelStandIn.zoneTamper[0] = true
        // Troubles must reach the session model before navigating, so the troubles list has an
        // item to read.
        session.until { session.model.troubleListLiveData.value?.isNotEmpty() == true }
        session.navHost.navController.navigate(TabbedScreenHostFragmentDirections.actionSiteManagementFragmentToTroublesFragment())
        session.until { session.current() is TroublesFragment && session.current()!!.view != null }
        // single() fails if the troubles screen holds more or fewer than one RecyclerView.
        val list = PanelSession.views(session.current()!!.requireView()).filterIsInstance<RecyclerView>().single()
        session.until { list.adapter!!.itemCount > 0 }
        val trouble = (list.adapter as TroublesListAdapter).getItem(0)
        assertEquals(Trouble.Type.TROUBLE_TYPE_ZONE_TAMPERED, trouble.type)
        assertEquals("Tamper", trouble.label)
        assertEquals("Front door", trouble.zoneLabel?.trim())
    }

    // pull to refresh after the connection was lost logs in again
    @Test
    fun refreshAfterLostConnectionReconnects() {
        PanelStandIn.offline = true
        PanelStandIn.dropSessions()
        // Going offline and dropping sessions must make the session report a lost connection with
        // a retry button; 30 is passed to until for this slower wait.
        session.until(30) { session.model.lostConnection.value == true && session.model.errorConnectionDelegate.showRetryBtn }
        PanelStandIn.offline = false
        tab.onRefresh()
        session.until(30) { session.model.lostConnection.value == false && session.model.siteConnectionWorker?.isLoggedIn() == true }
    }

    // bypass a zone through its dialog
    @Test
    fun bypassZoneFromItsDialog() {
        model.zonesSelected()
        // The tab's own zone list (each area card holds a zone list of its own zones too)
        val zones = DataBindingUtil.getBinding<FragmentSiteSecurityTabBinding>(tab.requireView())!!.zonesList
        var row: ViewSecurityZoneListLargeZoneItemBinding? = null
        // Polls until the live data holds six zones, the adapter has the same count, and the row
        // bound at zone 4's position holds that zone and is enabled; row keeps the binding seen
        // last.
        session.until {
            val list = model.moduleZoneListLiveData.value?.takeIf { list -> list.count { it.moduleZone != null } == 6 }
            val position = list?.indexOfFirst { it.moduleZone?.index() == 4 } ?: -1
            position >= 0 && zones.adapter!!.itemCount == list!!.size &&
                DataBindingUtil.getBinding<ViewSecurityZoneListLargeZoneItemBinding>(PanelSession.item(zones, position))!!
                    .also { row = it }.item!!.let { it.moduleZone?.index() == 4 && it.enable }
        }
        // Clicking the row opens the bypass dialog in the tab's parent fragment manager, not its
        // child one.
        row!!.container.performClick()
        session.until { tab.parentFragmentManager.fragments.any { it is ZoneBypassDialogFragment } }
        val dialog = tab.parentFragmentManager.fragments.filterIsInstance<ZoneBypassDialogFragment>().single()
        session.until { dialog.view != null && PanelSession.views(dialog.requireView()).any { it is CheckBox && it.isShown } }
        val views = PanelSession.views(dialog.requireView())
        // Ticks the single checkbox, then presses the last clickable plain text view, which the
        // test takes as the confirm action.
        views.filterIsInstance<CheckBox>().single().performClick()
        views.filterIsInstance<TextView>().last { it !is CompoundButton && it.hasOnClickListeners() }.performClick()
        session.until { PanelStandIn.zoneBypassed[4] }
        session.until { model.moduleZoneListLiveData.value!!.single { it.moduleZone?.index() == 4 }.moduleZone!!.bypassed() }
    }
}
