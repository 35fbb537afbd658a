package com.renvotra.gold.ui.screens.ipUpgrade

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.delegates.IpUpgradeListItemDelegate
import com.renvotra.databinding.FragmentForceIpBinding
import com.renvotra.databinding.FragmentIpUpgradeBinding
import com.renvotra.databinding.FragmentSiteLoginBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.forceIp.ForceIpFragment
import com.renvotra.gold.ui.screens.menu.SiteMenuFragment
import com.renvotra.gold.ui.screens.siteList.SiteListFragment
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.gold.ui.screens.tabbedScreen.host.TabbedScreenHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import panel.PanelStandIn

/** The site's outdated IP150 (the cloud offers newer firmware) is upgraded through the cloud's upgrade queue. */
@RunWith(AppTestRunner::class)
class IpUpgradeTest {
    private inline fun <reified T : androidx.fragment.app.Fragment> shown(activity: SiteManagementActivity) =
        assertTrue(TestSteps.waitFor(20000) { (TestSteps.shownFragment(activity) as? T)?.view != null })

    private fun upgradeScreen(activity: SiteManagementActivity): IpUpgradeListItemDelegate {
        shown<IpUpgradeFragment>(activity)
        return DataBindingUtil.getBinding<FragmentIpUpgradeBinding>(TestSteps.shownFragment(activity)!!.requireView())!!.delegate!!
    }

    private fun upgraded(delegate: IpUpgradeListItemDelegate) {
        assertTrue(TestSteps.waitFor(60000) { delegate.isUpdateComplete })
        assertTrue(CloudStandIn.calls.any { it.contains("upgrade_queue") })
    }

    /** A finger's tap at the centre of [view]: touch events to its window, as the phone delivers them. */
    private fun touch(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, y, 0))
        TestSteps.waitFor(300) { false }
    }

    // after login the outdated IP150 of the site is offered its new firmware; confirming (a tap on its label) upgrades it
    @Test
    fun outdatedModuleIsUpgradedAfterLogin() {
        val activity = TestSteps.logInToCloudSite { ipModuleFirmware = "5.2.0" }.get()
        shown<ForceIpFragment>(activity)
        val force = DataBindingUtil.getBinding<FragmentForceIpBinding>(TestSteps.shownFragment(activity)!!.requireView())!!
        touch(force.understandText)
        assertTrue(force.understandCheckbox.isChecked && force.upgradeBtn.isEnabled)
        force.upgradeBtn.performClick()
        upgraded(upgradeScreen(activity))
    }

    // the user puts the upgrade off, then starts it from the site menu's module updates
    @Test
    fun moduleIsUpgradedOnDemandFromTheSiteMenu() {
        // an earlier session learnt from the cloud that the user's recordings are not blocked (unknown hides the row)
        val known = { site: SitesFromDbModel -> GeneralSettingsManager.getInstance().setIsUserRecordingBlock(site, false) }
        val activity = TestSteps.logInToCloudSite(known = known) { ipModuleFirmware = "5.2.0" }.get()
        shown<ForceIpFragment>(activity)
        DataBindingUtil.getBinding<FragmentForceIpBinding>(TestSteps.shownFragment(activity)!!.requireView())!!.laterBtn.performClick()
        shown<TabbedScreenHostFragment>(activity)
        PanelSession.views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }.menu.findItem(R.id.site_menu).actionView!!.performClick()
        shown<SiteMenuFragment>(activity)
        TestSteps.tap(TestSteps.shownFragment(activity)!!.requireView(), TranslationManager.getString(R.string.module_updates))
        val delegate = upgradeScreen(activity)
        assertTrue(!delegate.isUpdating && CloudStandIn.calls.none { it.contains("upgrade_queue") })
        TestSteps.tap(TestSteps.shownFragment(activity)!!.requireView(), TranslationManager.getString(R.string.update_lower_case))
        upgraded(delegate)
        // done: back at the site list the firmware is not offered again, and the next login stores the cloud's record of
        // the module (its new version, which the site's details show)
        TestSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, TranslationManager.getString(R.string.go_back_to_site_list))
        shown<SiteListFragment>(activity)
        TestSteps.waitFor(2000) { false }
        assertTrue(TestSteps.shownFragment(activity) is SiteListFragment)
        val site = { SitesRepository.getInstance(activity).getSiteBySiteToken("HOME01")!! }
        TestSteps.navigate(activity, R.id.siteLoginFragment, bundleOf("siteId" to site().id))
        DataBindingUtil.getBinding<FragmentSiteLoginBinding>(TestSteps.shownFragment(activity)!!.requireView())!!.userCode.apply {
            setText(PanelStandIn.MASTER_CODE)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        assertTrue(TestSteps.waitFor(20000) { activity.homeViewModel.siteConnectionWorker?.isLoggedIn() == true })
        TestSteps.waitFor(2000) { false }
        assertEquals("5.2.0", BasicConvertibleObject.fromJSON(site().siteSwanData, V5Site::class.java)?.ipModule?.version)
    }
}
