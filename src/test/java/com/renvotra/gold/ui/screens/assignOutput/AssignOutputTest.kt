/*
 * Tests the doorbell's open-door button against a cloud site's panel outputs. A DB7 module with
 * the doorbell's serial is added to the site before login. The test then navigates straight to the
 * live view and presses the open-door action through its view model. It follows Assign to the
 * outputs list, picks "Lights", and expects GeneralSettingsManager to hold that output for the
 * site and serial.
 */
package com.renvotra.gold.ui.screens.assignOutput

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import cloud.jsonOf
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentAssignOutputBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SERIAL
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.current
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveFragment
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveFragmentArgs
import com.renvotra.gold.ui.screens.doorBellLive.DoorBellLiveViewModel
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import panel.PanelStandIn

/** The doorbell's "open door" button, assigned to a panel output of the cloud site the user is logged in to. */
@RunWith(AppTestRunner::class)
class AssignOutputTest {
    @After
    fun close() {
        DoorbellScreens.close()
        PanelStandIn.dropSessions()
    }

    // assign a panel output to the doorbell's open-door button (live view: no output yet -> assign)
    @Test
    fun anOutputPickedForTheDoorbellIsStored() {
        DoorbellScreens.prepare()
        // The lambda edits the cloud's data before login: the site's module list gets a DB7 entry
        // with SERIAL.
        val activity = DoorbellScreens.opened(TestSteps.logInToCloudSite {
            modulesOf(site(SITE)!!).add(jsonOf("type" to "DB7", "serial" to SERIAL))
        }).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Navigates directly with Safe Args, skipping the screens that would normally lead to the
        // live view.
        host.navController.navigate(R.id.doorBellLiveFragment, DoorBellLiveFragmentArgs(SITE, SERIAL, 1).toBundle())
        waitFor("the live view") { current(host) is DoorBellLiveFragment }
        // The view model is taken from the shown fragment's own store, so calls on it act on that
        // screen.
        val live = ViewModelProvider(current(host)!!)[DoorBellLiveViewModel::class.java]
        waitFor("the open-door button") { live.getActionButton(DoorBellActionButtonType.OPEN_DOOR) != null }
        // Presses the action through the view model, not through a view; the Assign prompt it
        // raises is then tapped.
        live.onDoorBellBtnClick(live.getActionButton(DoorBellActionButtonType.OPEN_DOOR)!!)
        DoorbellScreens.tap(TranslationManager.getString(R.string.assign))
        waitFor("the outputs") { current(host) is AssignOutputFragment && current(host)!!.view != null }
        val outputs = DataBindingUtil.getBinding<FragmentAssignOutputBinding>(current(host)!!.requireView())!!.outputList
        waitFor("the panel's outputs listed") { (outputs.adapter?.itemCount ?: 0) > 0 }
        // the rows as the list binds them (a detached row's data binding waits for its window)
        val rows = (0 until outputs.adapter!!.itemCount).map { PanelSession.item(outputs, it).also { row -> DataBindingUtil.getBinding<ViewDataBinding>(row)!!.executePendingBindings() } }
        // first throws if no row shows "Lights".
        rows.first { "Lights" in PanelSession.texts(it) }.performClick()
        val site = SitesRepository.getInstance(RuntimeEnvironment.getApplication()).getSiteBySiteToken(SITE)
        // Waits until an output is stored for this site and doorbell serial; its label is checked
        // next.
        waitFor("the output stored") { GeneralSettingsManager.getInstance().getAssignedOutput(site, SERIAL) != null }
        assertEquals("Lights", GeneralSettingsManager.getInstance().getAssignedOutput(site, SERIAL)!!.label)
    }
}
