package com.renvotra.gold.ui.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import cloud.CloudData
import cloud.CloudStandIn
import cloud.jsonOf
import com.renvotra.ApplicationController
import com.renvotra.gold.repository.users.RecordingBlockType
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import cloud.string
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentSettingsBinding
import com.renvotra.databinding.ViewChangeMasterEmailDialogBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.siteLogin.PanelSession.Companion.views
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import panel.PanelStandIn

/** The settings of a cloud site (the cloud stand-in knows its site ID, master e-mail, installer and app users). */
@RunWith(AppTestRunner::class)
class CloudSiteSettingsTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val activity get() = controller.get()
    private val fragment get() = TestSteps.shownFragment(activity)!!
    private val site get() = SitesRepository.getInstance(RuntimeEnvironment.getApplication()).getSiteBySiteToken("HOME01")!!

    /** Logs in to the cloud site and opens its menu from the toolbar. */
    private fun openSiteMenu(cloud: cloud.CloudData.() -> Unit = {}) {
        controller = TestSteps.logInToCloudSite(cloud = cloud)
        val toolbar = views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }
        toolbar.menu.findItem(R.id.site_menu).actionView!!.performClick()
        TestSteps.waitFor(2000) { fragment.view != null }
    }

    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        PanelStandIn.dropSessions()
    }

    private fun tap(text: String, root: View = activity.window.decorView) {
        TestSteps.waitFor { TestSteps.find(root, text) != null }
        TestSteps.tap(root, text)
    }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    // contact the installer (its details from the cloud shown in the site menu; e-mail, service phone)
    @Test
    fun theInstallerIsMailedAndCalledFromTheSiteMenu() {
        openSiteMenu()
        tap(TranslationManager.getString(R.string.email_no_space), fragment.requireView())
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("installer@example.com", mail.data!!.schemeSpecificPart)
        tap(TranslationManager.getString(R.string.service), fragment.requireView())
        assertEquals("+1 555 0100", shadowOf(activity).nextStartedActivity.data!!.schemeSpecificPart)
    }

    private fun openSiteDetails() {
        openSiteMenu()
        tap("Home", fragment.requireView()) // the site heading the menu
        assertEquals(R.id.siteDetailsFragment, NavHostFragment.findNavController(fragment).currentDestination?.id)
    }

    // change the site's SWAN site ID
    @Test
    fun aNewSiteIdIsSetInTheCloud() {
        openSiteDetails()
        tap(TranslationManager.getString(R.string.site_name), fragment.requireView()) // the site ID row
        views(dialog()).filterIsInstance<EditText>().single().setText("Villa")
        tap(TranslationManager.getString(R.string.Done), dialog())
        TestSteps.waitFor(10000) { site.siteUserId == "Villa" }
        assertEquals("Villa", site.siteUserId)
        assertEquals("Villa", CloudStandIn.data.site("HOME01")!!.string("name"))
    }

    // change the site's master e-mail
    @Test
    fun aNewMasterEmailIsSetInTheCloud() {
        openSiteDetails()
        tap("owner@example.com", fragment.requireView())
        val binding = DataBindingUtil.getBinding<ViewChangeMasterEmailDialogBinding>(views(dialog()).first { DataBindingUtil.getBinding<ViewChangeMasterEmailDialogBinding>(it) != null })!!
        binding.newEmailEditInput.setText("new.owner@example.com")
        binding.confirmEmailEditInput.setText("new.owner@example.com")
        shadowOf(Looper.getMainLooper()).idle()
        binding.doneBtn.performClick()
        TestSteps.waitFor(10000) { site.siteEmailId == "new.owner@example.com" }
        assertEquals("new.owner@example.com", site.siteEmailId)
        assertEquals("new.owner@example.com", CloudStandIn.data.site("HOME01")!!.string("email"))
    }

    /** This phone is registered for the site's pushes as panel user [userId] (the app registers at login). */
    private fun CloudData.registered(userId: Int) {
        pushRegistrations["home|owner@example.com|${ApplicationController.pushToken}"] =
            jsonOf("userId" to userId, "filter" to masterSettings(true))
    }

    // per-site push notification settings (arm/disarm turned off and saved)
    @Test
    fun aNotificationTypeTurnedOffIsSavedInTheCloud() {
        openSiteMenu { registered(2) }
        tap(TranslationManager.getString(R.string.menu_settings), fragment.requireView())
        tap(TranslationManager.getString(R.string.push_notifications), fragment.requireView())
        tap(TranslationManager.getString(R.string.arm_disarm), fragment.requireView())
        val toolbar = views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }
        toolbar.menu.findItem(R.id.save).actionView!!.findViewById<View>(R.id.save_btn).performClick()
        val registration = CloudStandIn.data.pushRegistrations.values.single()
        TestSteps.waitFor(10000) { registration.getAsJsonObject("filter")?.get("Arm/Disarm")?.asBoolean == false }
        assertEquals(false, registration.getAsJsonObject("filter").get("Arm/Disarm").asBoolean)
        assertEquals(true, registration.getAsJsonObject("filter").get("Troubles").asBoolean)
    }

    // the permissions set for one user are applied to the other app users (edit user -> apply to all -> select users);
    // Anna (panel user 3) and Ben (4) use the app
    @Test
    fun permissionsAppliedToAllUsersReachTheCloud() {
        controller = TestSteps.logInToCloudSite(known = { GeneralSettingsManager.getInstance().setIsUserRecordingBlock(it, false) })
        val toolbar = { views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown } }
        toolbar().menu.findItem(R.id.site_menu).actionView!!.performClick()
        tap(TranslationManager.getString(R.string.menu_settings))
        // the master's session reads the panel users 12 s after login; the cloud tells which of them use the app
        TestSteps.waitFor(30000) { DataBindingUtil.getBinding<FragmentSettingsBinding>(fragment.requireView())!!.viewModel!!.enablePanelUserLiveData.value == true }
        tap(TranslationManager.getString(R.string.panel_users))
        tap("Anna")
        tap(TranslationManager.getString(R.string.arm_disarm)) // turned off
        val nav = NavHostFragment.findNavController(fragment)
        TestSteps.waitFor(10000) { // the other app users are known once the cloud answers
            tap(TranslationManager.getString(R.string.apply_permissions_push_all_users)); nav.currentDestination?.id == R.id.selectUsersFragment }
        tap(TranslationManager.getString(R.string.select_all))
        toolbar().menu.findItem(R.id.apply).actionView!!.findViewById<View>(R.id.save_btn).performClick()
        val users = CloudStandIn.data.pushUsers["home|owner@example.com"]!!
        TestSteps.waitFor(10000) { listOf(3, 4).all { users[it]!!.get("Arm/Disarm").asBoolean == false } }
        assertEquals(listOf(false, false, true), listOf(3, 4, 2).map { users[it]!!.get("Arm/Disarm").asBoolean }) // the master is left as it was
    }

    // at login, a (non-master) user whom the master denied live view and recordings is blocked from recordings
    @Test
    fun aUserDeniedRecordingsIsBlockedAtLogin() {
        TestSteps.startApp() // the app gets its push token, so the login registers the phone for the site's pushes
        controller = TestSteps.logInToCloudSite(code = "4321") // Ben, panel user 4, denied them in the cloud
        TestSteps.waitFor(10000) { activity.homeViewModel.isUserRecordingBlockLiveData.value == RecordingBlockType.BLOCK }
        assertEquals(RecordingBlockType.BLOCK, activity.homeViewModel.isUserRecordingBlockLiveData.value)
        assertEquals(true, GeneralSettingsManager.getInstance().getIsUserRecordingBlock(site))
    }
}
