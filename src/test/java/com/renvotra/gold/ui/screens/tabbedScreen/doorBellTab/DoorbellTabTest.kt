package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.bounds
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragment
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputFragment
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputViewModel
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType
import doorbell.DoorbellStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class DoorbellTabTest {
    @After
    fun close() = DoorbellScreens.close()

    /** Logged in to the cloud site "home" whose doorbells are those serials; its tabbed screen. */
    private fun logIn(vararg serials: String): SiteManagementActivity {
        DoorbellStandIn.start()
        serials.forEachIndexed { i, serial ->
            DoorbellStandIn.status(SITE, serial).getAsJsonObject("system").addProperty("name", "Door ${i + 1}")
            // on a paid recording plan (an unpaid doorbell's first login offers the plans first)
            DoorbellStandIn.setPaid(SITE, serial, true)
        }
        val controller = DoorbellScreens.opened(TestSteps.logInToCloudSite(SITE) {
            serials.forEach { modulesOf(site(SITE)!!).add(module("DB7", it, PanelStandIn.PANEL_SERIAL, 0)) }
        })
        return controller.get()
    }

    private fun SiteManagementActivity.tabbedScreen(): TabbedScreenHostFragment {
        waitFor("the tabbed screen", state = { TestSteps.shownFragment(this) }) { TestSteps.shownFragment(this) is TabbedScreenHostFragment }
        return TestSteps.shownFragment(this) as TabbedScreenHostFragment
    }

    // the site's doorbells, each live in its row of the doorbell tab, its picture with a height
    @Test
    fun doorbellTabStreamsEachDoorbell() {
        val host = logIn("DB7000001", "DB7000002").tabbedScreen()
        val tab = host.doorbellTab()
        val doorbells = ViewModelProvider(tab)[SiteDoorTabViewModel::class.java]
        waitFor("both doorbells live", seconds = 40, state = { doorbells.delegateListLiveData.value?.map { it.worker?.connectionProgress } }) {
            doorbells.delegateListLiveData.value?.size == 2 &&
                doorbells.delegateListLiveData.value!!.all { it.worker!!.streamingStarted && !it.worker!!.hasProgress }
        }
        val names = { doorbells.delegateListLiveData.value!!.map { it.doorbellName }.toSet() }
        waitFor("the doorbells' names", state = names) { names() == setOf("Door 1", "Door 2") }
        // the rows as the list lays them out across the phone's screen (411 dp)
        val rows = tab.requireView().findViewById<RecyclerView>(R.id.fragment_site_doorbell_tab_slot_2)
        rows.measure(View.MeasureSpec.makeMeasureSpec(411, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(891, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 411, rows.measuredHeight)
        val pictures = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.video).height }
        assertTrue("the pictures' heights: $pictures", pictures.size == 2 && pictures.all { it > 0 })
    }

    /** Whether a view drawn after [view] (a later sibling of it or of a parent) with a background (its own or its content's) lies over all of it. */
    private fun covered(view: View): Boolean {
        var child = view
        while (true) {
            val parent = child.parent as? ViewGroup ?: return false
            for (i in parent.indexOfChild(child) + 1 until parent.childCount) {
                val over = parent.getChildAt(i)
                if (over.isShown && (over.background ?: (over as? ViewGroup)?.getChildAt(0)?.background) != null && bounds(over).contains(bounds(view))) return true
            }
            child = parent
        }
    }

    // the doorbell tab with one doorbell: it embeds its live view, its picture with a height, which lies over the emptied list's "No doorbell found"
    @Test
    fun oneDoorbellIsLiveWithoutTheEmptyNotice() {
        val tab = logIn("DB7000001").tabbedScreen().doorbellTab()
        tab.live()
        val picture = tab.childFragmentManager.fragments.first { it is DoorbellTabLiveStreamFragment }.requireView().findViewById<View>(R.id.video)
        waitFor("the picture with a height", state = { bounds(picture) }) { picture.height > 0 }
        val notice = DoorbellScreens.find(TranslationManager.getString(R.string.no_doorbell_found))
        assertTrue("'No doorbell found' shows beside the live view", notice == null || covered(notice))
    }

    private fun TabbedScreenHostFragment.doorbellTab(): SiteDoorBellsFragment {
        requireView().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.doorbell_tab
        waitFor("the doorbell tab") { childFragmentManager.fragments.any { it is SiteDoorBellsFragment && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<SiteDoorBellsFragment>().first()
    }

    /** The doorbell's live view that the tab shows when the site has one doorbell. */
    private fun SiteDoorBellsFragment.live(): DoorBellLiveViewModel {
        waitFor("the doorbell live in the tab") { childFragmentManager.fragments.any { it is DoorbellTabLiveStreamFragment && it.isResumed } }
        val live = ViewModelProvider(childFragmentManager.fragments.first { it is DoorbellTabLiveStreamFragment })[DoorBellLiveViewModel::class.java]
        waitFor("the open door button") { live.getActionButton(DoorBellActionButtonType.OPEN_DOOR) != null }
        return live
    }

    // open the door from the doorbell (the output assigned to it)
    @Test
    fun openDoorSwitchesTheAssignedOutput() {
        val activity = logIn("DB7000001")
        var live = activity.tabbedScreen().doorbellTab().live()
        // no output yet: the app asks for one
        live.onDoorBellBtnClick(live.getActionButton(DoorBellActionButtonType.OPEN_DOOR)!!)
        DoorbellScreens.tap(TranslationManager.getString(R.string.assign))
        waitFor("the outputs") { TestSteps.shownFragment(activity) is AssignOutputFragment }
        val outputs = ViewModelProvider(TestSteps.shownFragment(activity)!!)[AssignOutputViewModel::class.java]
        waitFor("the gate among the outputs") { outputs.outputListLiveData.value?.any { it.output.label == "Gate" } == true }
        outputs.onItemClick(outputs.outputListLiveData.value!!.first { it.output.label == "Gate" })
        activity.onBackPressed()
        live = activity.tabbedScreen().doorbellTab().live()
        live.onDoorBellBtnClick(live.getActionButton(DoorBellActionButtonType.OPEN_DOOR)!!)
        waitFor("the gate open on the panel", state = { DoorbellScreens.find(TranslationManager.getString(R.string.OK)) }) { PanelStandIn.pgmOn[0] }
    }
}
