package com.renvotra.gold.ui.screens.tabbedScreen.doorBellTab

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragment
import doorbell.DoorbellStandIn
import org.junit.After
import org.junit.Assert.assertEquals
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

    // K1: the site's doorbells, each live in its row of the doorbell tab
    @Test
    fun doorbellTabStreamsEachDoorbell() {
        val host = logIn("DB7000001", "DB7000002").tabbedScreen()
        host.requireView().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.doorbell_tab
        waitFor("the doorbell tab") { host.childFragmentManager.fragments.any { it is SiteDoorBellsFragment && it.isResumed } }
        val tab = host.childFragmentManager.fragments.filterIsInstance<SiteDoorBellsFragment>().first()
        val doorbells = ViewModelProvider(tab)[SiteDoorTabViewModel::class.java]
        waitFor("both doorbells live", seconds = 40, state = { doorbells.delegateListLiveData.value?.map { it.worker?.connectionProgress } }) {
            doorbells.delegateListLiveData.value?.size == 2 &&
                doorbells.delegateListLiveData.value!!.all { it.worker!!.streamingStarted && !it.worker!!.hasProgress }
        }
        assertEquals(setOf("Door 1", "Door 2"), doorbells.delegateListLiveData.value!!.map { it.doorbellName }.toSet())
    }
}
