package com.renvotra.gold.ui.screens.areaDashboard

import androidx.databinding.DataBindingUtil
import com.renvotra.AppTestRunner
import com.renvotra.TestSteps
import com.renvotra.databinding.ItemSecurityTabGridBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostFragment
import com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardFragment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.areaDashboard.AreaDashboardRepo
import com.renvotra.gold.ui.screens.areaDashboard.areaConfig.AreaConfigurationFragment
import com.renvotra.gold.ui.screens.areaDashboard.devicesPicker.DevicesPickerFragment
import com.renvotra.gold.uiUtils.customViews.areaConfig.AreaDevicesConfigView
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import org.koin.java.KoinJavaComponent
import panel.PanelStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class AreaDashboardTest {
    /**
     * Set by tappingAnAreaOpensItsDashboard; read by close and by the tests that build on it.
     */
    private lateinit var controller: ActivityController<SiteManagementActivity>

    @After
    fun close() {
        // The guard covers a test that fails before login, since reading an unset lateinit throws.
        // Otherwise the activity is taken through pause, stop and destroy in lifecycle order.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    // open an area dashboard (area arming + its devices + its events)
    @Test
    fun tappingAnAreaOpensItsDashboard() {
        controller = TestSteps.logInToPanel()
        val activity = controller.get()
        // The area's card (the label sits on it), a finger's size
        val card = DataBindingUtil.findBinding<ItemSecurityTabGridBinding>(TestSteps.find(activity.window.decorView, "1: House")!!)!!.card
        // A non-zero height shows the card was laid out, so the click reaches a real view.
        assertTrue(card.height > 0)
        card.performClick()
        assertTrue(TestSteps.waitFor(5000) { TestSteps.shownFragment(activity) is AreaDashboardHostFragment })
        val host = TestSteps.shownFragment(activity)!!
        // Waits a second time: the host is shown first, and its child AreaDashboardFragment is
        // resumed only later.
        assertTrue(TestSteps.waitFor(5000) { host.childFragmentManager.fragments.any { it is AreaDashboardFragment && it.isResumed } })
    }

    // the dashboard's arming column arms its area (it was handed a scene of its own that no listener heard);
    // closed, before and after, the column is folded into its state button (a row of five circles lay beside it)
    @Test
    fun theDashboardsArmingColumnArmsTheArea() {
        tappingAnAreaOpensItsDashboard()
        val host = TestSteps.shownFragment(controller.get())!!
        val page = host.childFragmentManager.fragments.first { it is AreaDashboardFragment && it.isResumed }.requireView()
        // A lambda evaluated on every call. It holds when slot_9 is shown with a height, and no
        // ImageView under slot_8 is visible with a non-zero area.
        val folded = {
            page.findViewById<View>(R.id.slot_9).let { it.isShown && it.height > 0 } &&
                PanelSession.views(page.findViewById(R.id.slot_8)).none { it is ImageView && it.isShown && it.width * it.height > 0 }
        }
        assertTrue(TestSteps.waitFor(5000) { folded() })
        // Tapping the folded state button opens the arming column, whose "arm" text is then waited
        // for and tapped.
        page.findViewById<View>(R.id.slot_9).performClick()
        assertTrue(TestSteps.waitFor(5000) { TestSteps.find(page, TranslationManager.getString(R.string.arm)) != null })
        TestSteps.tap(page, TranslationManager.getString(R.string.arm))
        assertTrue(TestSteps.waitFor(10000) { PanelStandIn.areaStatus[0] == 4 })
        // After arming, the column must fold back into its state button.
        assertTrue(TestSteps.waitFor(5000) { folded() })
    }

    // choose which devices appear on an area dashboard (configure, outputs, pick one)
    @Test
    fun anOutputPickedForTheAreaIsSavedWithItsDashboard() {
        tappingAnAreaOpensItsDashboard()
        val activity = controller.get()
        // the configure icon in the bar, a finger's size
        assertTrue(TestSteps.waitFor(5000) { (activity.findViewById<View>(R.id.menu_img)?.width ?: 0) > 0 })
        (activity.findViewById<View>(R.id.menu_img).parent as View).performClick()
        assertTrue(TestSteps.waitFor(5000) { TestSteps.shownFragment(activity) is AreaConfigurationFragment })
        val rows = ArrayList<AreaDevicesConfigView>()
        // Walks the whole view tree depth-first in child order, so rows come out in layout order.
        fun collect(v: View) { if (v is AreaDevicesConfigView) rows += v; if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(TestSteps.shownFragment(activity)!!.requireView())
        // doorbells, outputs, doors
        assertTrue(TestSteps.waitFor(10000) { rows[1].isShown })
        // rows[1] is the second row, outputs, after doorbells; it opens the devices picker.
        rows[1].performClick()
        assertTrue(TestSteps.waitFor(5000) { TestSteps.shownFragment(activity) is DevicesPickerFragment && TestSteps.find(activity.window.decorView, "Gate") != null })
        TestSteps.tap(activity.window.decorView, "Gate")
        val repo = KoinJavaComponent.get<AreaDashboardRepo>(AreaDashboardRepo::class.java)
        // Takes the last stored site as the one that the login added.
        val siteId = SitesRepository.getInstance(activity).allSites.last().id
        // Dashboard 0 must end up with exactly one output setting, the one with index 0, which the
        // test expects to be "Gate".
        assertTrue(TestSteps.waitFor(5000) { repo.getAreaDashboard(siteId, 0)?.pgmSettingsList?.map { it.index } == listOf(0) })
    }
}
