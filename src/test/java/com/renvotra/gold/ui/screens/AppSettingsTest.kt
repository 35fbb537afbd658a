package com.renvotra.gold.ui.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.Managers.PdxStorageManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Services.KeepAliveService
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.storageManagement.StorageManagementViewModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import android.Manifest
import android.app.Activity
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.neware.model.V5Site
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.stringFormat
import com.renvotra.neware.util.capitalizeWords
import org.koin.core.context.GlobalContext
import cloud.CloudStandIn
import panel.PanelStandIn
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The app-wide settings and information, reached from the site list's menu. */
@RunWith(AppTestRunner::class)
class AppSettingsTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private lateinit var activity: SiteManagementActivity
    private val nav get() = fragment.findNavController()
    private val fragment get() = TestSteps.shownFragment(activity)!!

    @Before
    fun openTheSiteListMenu() {
        CloudStandIn.start() // the translation server the app asks for its languages at start
        controller = TestSteps.launchSiteManagement()
        activity = controller.get()
        shadowOf(activity).clickMenuItem(1) // the site list's menu item
        idle()
        assertEquals(R.id.siteListMenuFragment, nav.currentDestination?.id)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun tap(text: String, root: View = fragment.requireView()) = TestSteps.tap(root, text)

    /** Runs the main looper until [value] gives something (background work posts its results there). */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(100) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    // open general (app) settings
    @Test
    fun settingsOpenTheAppSettings() {
        tap(TranslationManager.getString(R.string.settings))
        assertEquals(R.id.generalSettingsFragment, nav.currentDestination?.id)
        tap(TranslationManager.getString(R.string.general_sounds)) // each row leads on, here to the default notification sounds
        assertEquals(R.id.generalSoundFragment, nav.currentDestination?.id)
    }

    // turn "background notifications" (keep-alive service) on/off
    @Test
    fun backgroundNotificationsStartAndStopTheKeepAliveService() {
        tap(TranslationManager.getString(R.string.settings))
        val wasOn = GeneralSettingsManager.instance.backgroundNotificationsServiceEnabled
        tap(TranslationManager.getString(R.string.background_notification_settings_title))
        assertEquals(!wasOn, GeneralSettingsManager.instance.backgroundNotificationsServiceEnabled)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val service = generateSequence { app.nextStartedService }.last { it.component?.className == KeepAliveService::class.java.name }
        assertEquals(if (wasOn) KeepAliveService.ACTION_STOP_SERVICE else KeepAliveService.ACTION_START_SERVICE, service.action)
    }

    // change the app language (saving restarts the app: it exits the process, which would end the test run)
    @Test
    fun theAppLanguagesAreThoseTheServerOffers() {
        waitFor { TranslationManager.getTranslationList(activity)?.data?.takeIf { "de" in it } }
        tap(TranslationManager.getString(R.string.settings))
        tap(TranslationManager.getString(R.string.app_language))
        assertEquals(R.id.appLanguagesFragment, nav.currentDestination?.id)
        tap(Locale.GERMAN.displayName)
        val save = views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }.menu.findItem(R.id.save).actionView!!
        assertTrue(save.findViewById<View>(R.id.save_btn).isEnabled)
    }

    // default notification sounds for the app
    @Test
    fun aGeneralSoundPickedIsSavedWhenLeaving() {
        tap(TranslationManager.getString(R.string.settings))
        tap(TranslationManager.getString(R.string.general_sounds))
        tap(TranslationManager.getString(R.string.arm))
        assertEquals(R.id.soundSelectorFragment, nav.currentDestination?.id)
        fragment.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick() // the first row: silent
        idle()
        activity.onBackPressedDispatcher.onBackPressed() // to the general sounds, which take the pick
        idle()
        assertEquals(R.id.generalSoundFragment, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed() // leaving them saves it
        idle()
        assertEquals(true, GlobalContext.get().get<SoundRepo>().getGeneralSound().securitySound.armSound?.ringtone?.isMute)
    }

    // the phone turns after the picker for a custom sound was opened: it isn't opened again
    @Test
    fun theCustomSoundPickerOpensOnceThroughARotation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        tap(TranslationManager.getString(R.string.settings))
        tap(TranslationManager.getString(R.string.general_sounds))
        tap(TranslationManager.getString(R.string.arm))
        tap(TranslationManager.getString(R.string.add_custom_sound))
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
        controller.recreate()
        activity = controller.get()
        idle()
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
    }

    // biometric-login settings (enable, auto-lock timeout)
    @Test
    fun biometricLoginTurnsOnWithItsLockTime() {
        tap(TranslationManager.getString(R.string.settings))
        tap(TranslationManager.getString(R.string.biometric_login))
        assertEquals(R.id.biometricSettingsFragment, nav.currentDestination?.id)
        tap(TranslationManager.getString(R.string.unlock_with_biometric_login))
        tap(stringFormat(TranslationManager.getString(R.string.after_minutes), 5L))
        assertEquals(true, GeneralSettingsManager.instance.biometricLoginEnabled)
        assertEquals(5 * 60_000L, GeneralSettingsManager.instance.biometricLoginTimeout)
    }

    // export all sites to an encrypted backup file and share it; import sites from a backup file (a cloud
    // site and a static-IP site, whose label, address and port the add-site screen keeps in its row)
    @Test
    fun exportedSitesComeBackByImport() {
        val sites = GlobalContext.get().get<SitesRepository>()
        sites.getAllSites().forEach { sites.deleteSiteById(it.id) }
        val cloudSite = V5Site().apply { siteToken = "TOKEN1"; name = "home"; email = "owner@example.com" }
        sites.createSite(cloudSite.siteToken, "Home", cloudSite.name, cloudSite.email, "paradox", cloudSite.toString(), "", 1, "")
        TestSteps.addPanelSite("Shop")
        tap(TranslationManager.getString(R.string.settings))
        tap(TranslationManager.getString(R.string.menu_export_sites).capitalizeWords().toString())
        val share = waitFor { shadowOf(activity).nextStartedActivity }
        val backup = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        sites.getAllSites().forEach { sites.deleteSiteById(it.id) }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(TranslationManager.getString(R.string.import_sites).capitalizeWords().toString())
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(backup))
        val back = waitFor { sites.getAllSites().takeIf { it.size == 2 } }
        assertEquals("owner@example.com", back.single { it.siteLabel == "Home" }.siteEmailId)
        val shop = back.single { it.siteLabel == "Shop" }
        assertTrue(shop.isStaticIpOnlySite)
        assertEquals(PanelStandIn.port, shop.staticIpData.localPort)
    }

    // import on Android 13 and later, where no storage permission is granted: import opens the picker all the same
    @Test
    fun importOpensThePickerWithoutStoragePermission() {
        tap(TranslationManager.getString(R.string.settings))
        tap(TranslationManager.getString(R.string.import_sites).capitalizeWords().toString())
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
    }

    // manage storage used by downloaded recordings
    @Test
    fun theRecordingsLimitIsLowered() {
        tap(TranslationManager.getString(R.string.recording_memory_size))
        assertEquals(R.id.storageManagementFragment, nav.currentDestination?.id)
        waitFor { GlobalContext.get().get<PdxStorageManager>().deviceFreeStorage.takeIf { it > 0 } } // the free space the device reports
        views(fragment.requireView()).filterIsInstance<SeekBar>().single().progress = 0
        idle()
        assertEquals(StorageManagementViewModel.RECORDINGS_MIN_SIZE, GeneralSettingsManager.instance.recordingsStorageMaxSize)
    }

    /** Moves the recordings limit past the phone's free space; returns the limit it had. */
    private fun askForALimitBeyondTheFreeSpace(): Long {
        tap(TranslationManager.getString(R.string.recording_memory_size))
        waitFor { GlobalContext.get().get<PdxStorageManager>().deviceFreeStorage.takeIf { it in 1 until StorageManagementViewModel.RECORDINGS_MAX_SIZE } }
        val limit = GeneralSettingsManager.instance.recordingsStorageMaxSize
        views(fragment.requireView()).filterIsInstance<SeekBar>().single().run { progress = max }
        idle()
        return limit
    }

    // a limit the phone has not the free space for is refused, the slider goes back to the limit kept, and the refusal
    // names the setting (it spoke of a location)
    @Test
    fun aLimitBeyondTheFreeSpaceIsRefused() {
        val limit = askForALimitBeyondTheFreeSpace()
        assertEquals(limit, GeneralSettingsManager.instance.recordingsStorageMaxSize)
        val marks = StorageManagementViewModel.run { listOf(RECORDINGS_MIN_SIZE, RECORDINGS_MID_SIZE, RECORDINGS_MAX_SIZE) }
        assertEquals(limit, marks[views(fragment.requireView()).filterIsInstance<SeekBar>().single().progress])
        val refusal = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val texts = views(refusal.requireDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.contains(TranslationManager.getString(R.string.recording_memory_size), ignoreCase = true) })
    }

    // the phone turns while the refusal shows: the app comes back (at the site list, as the activity restores) with the limit kept
    @Test
    fun aRefusalShownThroughARotationLeavesTheLimit() {
        val limit = askForALimitBeyondTheFreeSpace()
        assertTrue(fragment.childFragmentManager.fragments.any { it is DialogFragment })
        controller.recreate()
        activity = controller.get()
        idle()
        assertEquals(R.id.siteListFragment, nav.currentDestination?.id)
        assertEquals(limit, GeneralSettingsManager.instance.recordingsStorageMaxSize)
    }

    // about the app, licences and privacy policy
    @Test
    fun aboutShowsTheLicencesPage() {
        tap(TranslationManager.getString(R.string.menu_about))
        assertEquals(R.id.aboutFragment, nav.currentDestination?.id)
        tap(TranslationManager.getString(R.string.licenses))
        assertEquals(R.id.legalInfoFragment, nav.currentDestination?.id)
        val web = fragment.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("file:///android_asset/licenses.html", shadowOf(web).lastLoadedUrl)
    }

    // send feedback / report a problem
    @Test
    fun feedbackOpensAnEmailToSupport() {
        tap(TranslationManager.getString(R.string.menu_about))
        tap(TranslationManager.getString(R.string.give_feedback))
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(activity.getString(R.string.menu_feedback), dialog.requireDialog().window!!.decorView)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("1.0.12"))
        assertTrue(dialog.isRemoving || dialog.dialog == null)
    }
}
