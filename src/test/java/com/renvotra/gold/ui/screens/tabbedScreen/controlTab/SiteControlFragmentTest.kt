package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentSiteControlTabBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.databinding.ViewControlPopupBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Dialogs.EditTextDialog
import com.renvotra.gold.ui.screens.tabbedScreen.controlTab.editPgm.EditPgmFragment
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.dialogs.timePickerDialog.TimePickerDialogFragment
import com.renvotra.gold.ui.screens.siteList.SiteListFragment
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class SiteControlFragmentTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val activity get() = controller.get()

    /** Leaving the app ends the panel session, so nothing runs on into the next test. */
    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun loggedIn(cloudSite: Boolean = false) {
        controller = if (cloudSite) TestSteps.logInToCloudSite() else TestSteps.logInToPanel()
        waitFor { TestSteps.find(root, "1: House") != null }
    }

    private val root get() = activity.window.decorView

    private fun waitFor(condition: () -> Boolean) {
        if (!TestSteps.waitFor(20000, condition)) dump(root, "")
        assertTrue(condition())
    }

    private fun dump(v: View, indent: String) {
        if (!v.isShown) return
        println(indent + v.javaClass.simpleName + " " + (if (v is TextView) v.text else "") + " " + v.width + "x" + v.height)
        if (v is ViewGroup) (0 until v.childCount).forEach { dump(v.getChildAt(it), "$indent  ") }
    }

    /** The Control tab, its list filled: the IP150's two outputs, then the panel's. */
    private fun openControlTab(cloudSite: Boolean = false): FragmentSiteControlTabBinding {
        loggedIn(cloudSite)
        activity.findViewById<View>(R.id.control_tab).performClick()
        val control = TestSteps.shownFragment(activity)!!.childFragmentManager.fragments.filterIsInstance<SiteControlFragment>().single()
        val binding = DataBindingUtil.getBinding<FragmentSiteControlTabBinding>(control.requireView())!!
        waitFor { (binding.mainList.adapter?.itemCount ?: 0) > 4 }
        return binding
    }

    /** Long-presses the row showing [label] and waits for its popup (it opens after the row's pulse). */
    private fun popupOf(label: String): ViewControlPopupBinding {
        val before = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        var row = TestSteps.find(root, label)!!
        while (!row.isLongClickable) row = row.parent as View
        row.performLongClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.let { it != null && it != before && it.isShowing } }
        // a finger can only tap an item that has a width
        return DataBindingUtil.findBinding<ViewControlPopupBinding>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
            .also { popup -> waitFor { popup.editTv.width > 0 } }
    }

    // switch a panel PGM output on/off
    @Test
    fun switchPgm() {
        openControlTab().mainList.scrollToPosition(3)
        waitFor { TestSteps.find(root, "Gate") != null }
        TestSteps.tap(root, "Gate")
        waitFor { PanelStandIn.pgmOn[0] }
        TestSteps.tap(root, "Gate")
        waitFor { !PanelStandIn.pgmOn[0] }
    }

    // switch an IP-module (IP150) PGM
    @Test
    fun switchModulePgm() {
        openControlTab()
        waitFor { TestSteps.find(root, "Porch light") != null }
        TestSteps.tap(root, "Porch light")
        waitFor { PanelStandIn.modulePgmOn[0] }
        TestSteps.tap(root, "Porch light")
        waitFor { !PanelStandIn.modulePgmOn[0] }
    }

    // edit a PGM (its label) from the row's popup; the panel keeps the new label
    @Test
    fun editPgmLabel() {
        openControlTab().mainList.scrollToPosition(3)
        waitFor { TestSteps.find(root, "Gate") != null }
        popupOf("Gate").editTv.performClick()
        waitFor { TestSteps.shownFragment(activity) is EditPgmFragment }
        waitFor { TestSteps.find(root, "Gate") != null }
        TestSteps.tap(root, "Gate")
        val dialog = ShadowDialog.getLatestDialog() as EditTextDialog
        dialog.findViewById<TextView>(R.id.edit_input).text = "Front gate"
        dialog.findViewById<View>(R.id.done_btn).performClick()
        activity.findViewById<View>(R.id.save_btn).performClick()
        waitFor { String(PanelStandIn.memory, 0x0210, 16, Charsets.ISO_8859_1).trim() == "Front gate" }
    }

    /** The time picker that the edit screen opened, if one is open. */
    private fun picker() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        .findFragmentByTag(TimePickerDialogFragment::class.java.name) as? TimePickerDialogFragment

    // the phone turns while the off timer's picker is open: the app comes back at the site list (as the activity
    // restores), with no picker left over it whose time would go nowhere
    @Test
    fun offTimerPickerOpenThroughARotation() {
        openControlTab().mainList.scrollToPosition(3)
        waitFor { TestSteps.find(root, "Gate") != null }
        popupOf("Gate").editTv.performClick()
        waitFor { TestSteps.shownFragment(activity) is EditPgmFragment && TestSteps.find(root, "Gate") != null }
        TestSteps.tap(root, TranslationManager.getString(R.string.manual_off_timer))
        waitFor { picker()?.view != null }
        controller.recreate()
        waitFor { TestSteps.shownFragment(activity) is SiteListFragment && picker() == null }
    }

    // edit an IP150 output: the module keeps the new label, and the save (which also sends the panel the
    // output's zone and timer, their replies sending commands of their own) does not lock up the app
    @Test
    fun editModulePgmLabel() {
        openControlTab(cloudSite = true)
        waitFor { TestSteps.find(root, "Porch light") != null }
        popupOf("Porch light").editTv.performClick()
        waitFor { TestSteps.shownFragment(activity) is EditPgmFragment && TestSteps.find(root, "Porch light") != null }
        TestSteps.tap(root, "Porch light")
        val dialog = ShadowDialog.getLatestDialog() as EditTextDialog
        dialog.findViewById<TextView>(R.id.edit_input).text = "Porch lamp"
        dialog.findViewById<View>(R.id.done_btn).performClick()
        activity.findViewById<View>(R.id.save_btn).performClick()
        waitFor { PanelStandIn.modulePgmLabels[0] == "Porch lamp" && TestSteps.shownFragment(activity) !is EditPgmFragment }
    }

    // hide a Control tab item, then bring it back from the inactive list in edit mode
    @Test
    fun hideAndRestoreItem() {
        val binding = openControlTab()
        binding.mainList.scrollToPosition(4)
        waitFor { TestSteps.find(root, "Lights") != null }
        popupOf("Lights").hide.performClick()
        val settings = { GeneralSettingsManager.getInstance().getSiteSettings(controlSite()).getControlSettings().pgmSettingsList!!.first { it.index == 1 } }
        waitFor { settings().isHidden && (binding.inactiveList.adapter?.itemCount ?: 0) == 1 }
        assertTrue((0 until binding.mainList.adapter!!.itemCount).none { binding.mainList.findViewHolderForAdapterPosition(it)?.let { h -> TestSteps.find(h.itemView, "Lights") } != null })
        // Reorder opens edit mode; the inactive item offers itself back
        binding.mainList.scrollToPosition(3)
        waitFor { TestSteps.find(root, "Gate") != null }
        popupOf("Gate").reorder.performClick()
        val inactive = binding.inactiveList.adapter!!
        val holder = inactive.createViewHolder(binding.inactiveList, inactive.getItemViewType(0)).also { inactive.bindViewHolder(it, 0) }
        (holder as ItemViewHolder).binding.addImg.performClick()
        waitFor { !settings().isHidden && inactive.itemCount == 0 }
    }

    private fun controlSite() = SitesRepository.getInstance(activity).allSites.last()
}
