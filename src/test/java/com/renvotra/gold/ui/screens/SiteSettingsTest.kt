package com.renvotra.gold.ui.screens

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Databases.SitesRepository
import androidx.databinding.DataBindingUtil
import com.renvotra.databinding.FragmentAddUserBinding
import com.renvotra.databinding.FragmentAssignShortcutBinding
import com.renvotra.databinding.FragmentPanelUsersBinding
import com.renvotra.databinding.FragmentSettingsBinding
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.gold.ui.screens.siteLogin.PanelSession.Companion.views
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import panel.PanelStandIn

/** The settings of a site, reached from its menu once logged in to its panel (the panel stand-in). */
@RunWith(AppTestRunner::class)
class SiteSettingsTest {
    private val session = PanelSession()
    private val activity get() = session.activity
    private val site get() = session.site
    private val fragment get() = session.current()!!
    private val nav get() = session.navHost.navController

    @Before
    fun logInAndOpenTheSiteMenu() {
        session.addStaticSite()
        // an earlier session learnt from the cloud that this user's recordings are not blocked; unknown hides the users
        GeneralSettingsManager.getInstance().setIsUserRecordingBlock(site, false)
        session.launch()
        session.logIn()
        menuItem(R.id.site_menu).performClick()
        idle()
        assertEquals(R.id.siteMenuFragment, nav.currentDestination?.id)
    }

    @After
    fun close() = session.close()

    /** The action view of a toolbar item. */
    private fun menuItem(id: Int) = views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }.menu.findItem(id).actionView!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tap(text: String, root: View = fragment.requireView()) = TestSteps.tap(root, text)

    // open the site menu; open site settings
    @Test
    fun theSiteMenuOpensTheSiteSettings() {
        tap(TranslationManager.getString(R.string.menu_settings))
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    // leaving the settings goes back to the site menu (its rows get back their own saved state)
    @Test
    fun leavingTheSettingsGoesBackToTheSiteMenu() {
        tap(TranslationManager.getString(R.string.menu_settings))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.siteMenuFragment, nav.currentDestination?.id)
    }

    private fun openPanelUsers() {
        tap(TranslationManager.getString(R.string.menu_settings))
        session.until { DataBindingUtil.getBinding<FragmentSettingsBinding>(fragment.requireView())!!.viewModel!!.enablePanelUserLiveData.value == true } // the panel's users are read
        tap(TranslationManager.getString(R.string.panel_users))
        assertEquals(R.id.panelUsersFragment, nav.currentDestination?.id)
    }

    // list and search the panel users
    @Test
    fun panelUsersListsTheUsersOfThePanel() {
        openPanelUsers()
        session.until { "Anna" in PanelSession.texts(fragment.requireView()) }
    }

    // edit a panel user (rename)
    @Test
    fun aUserRenamedIsWrittenToThePanel() {
        openPanelUsers()
        session.until { "Anna" in PanelSession.texts(fragment.requireView()) }
        tap("Anna")
        assertEquals(R.id.editUserFragment, nav.currentDestination?.id)
        tap(TranslationManager.getString(R.string.layout_hint_user_name))
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        views(dialog).filterIsInstance<EditText>().single().setText("Annie")
        tap(TranslationManager.getString(R.string.Done), dialog)
        menuItem(R.id.save).findViewById<View>(R.id.save_btn).performClick()
        session.until { "Annie" in String(PanelStandIn.memory, Charsets.ISO_8859_1) }
    }

    // delete a panel user (confirmed): its code is cleared on the panel and it leaves the list
    @Test
    fun aUserDeletedIsClearedOnThePanel() {
        openPanelUsers()
        session.until { "Anna" in PanelSession.texts(fragment.requireView()) }
        tap("Anna")
        tap(TranslationManager.getString(R.string.delete_user))
        tap(TranslationManager.getString(R.string.delete), ShadowDialog.getLatestDialog().window!!.decorView)
        session.until { nav.currentDestination?.id == R.id.panelUsersFragment } // deleted: back to the users
        assertEquals("", PanelStandIn.userCode(1))
        session.until { "Anna" !in PanelSession.texts(fragment.requireView()) }
    }

    // add a panel user (name + user code)
    @Test
    fun aUserAddedIsWrittenToThePanel() {
        openPanelUsers()
        session.until { "Anna" in PanelSession.texts(fragment.requireView()) }
        DataBindingUtil.getBinding<FragmentPanelUsersBinding>(fragment.requireView())!!.addBtn.performClick()
        idle()
        assertEquals(R.id.addUserFragment, nav.currentDestination?.id)
        val binding = DataBindingUtil.getBinding<FragmentAddUserBinding>(fragment.requireView())!!
        binding.userNameInput.setText("Carl")
        binding.userCodeInput.setText("2468")
        idle()
        (binding.root as android.view.ViewGroup).getChildAt(2).performClick() // the add button
        session.until { nav.currentDestination?.id == R.id.panelUsersFragment } // added: back to the users
        assert("Carl" in String(PanelStandIn.memory, Charsets.ISO_8859_1))
        assertEquals("2468", PanelStandIn.userCode(3)) // the first free slot
        val list = DataBindingUtil.getBinding<FragmentPanelUsersBinding>(fragment.requireView())!!.mainList
        session.until { list.adapter!!.itemCount == 4 }
        list.scrollToPosition(3) // the fourth row is below the list's fold
        session.until { "Carl" in PanelSession.texts(list) } // the list shows the new user
    }

    // per-site notification sounds
    @Test
    fun aSiteSoundPickedIsSavedForTheSite() {
        tap(TranslationManager.getString(R.string.menu_settings))
        tap(TranslationManager.getString(R.string.menu_sounds))
        assertEquals(R.id.siteSoundFragment, nav.currentDestination?.id)
        tap(TranslationManager.getString(R.string.disarm))
        fragment.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).performClick() // the first row: silent
        idle()
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed(); idle() } // the site sounds take the pick; leaving them saves it
        assertEquals(true, GlobalContext.get().get<SoundRepo>().getSiteSound(site.id)?.securitySound?.disarmSound?.ringtone?.isMute)
    }

    // per-site panel language
    @Test
    fun aPanelLanguagePickedIsSavedForTheSite() {
        tap(TranslationManager.getString(R.string.menu_settings))
        tap(TranslationManager.getString(R.string.menu_panel_language))
        assertEquals(R.id.panelLanguagesFragment, nav.currentDestination?.id)
        val list = views(fragment.requireView()).filterIsInstance<RecyclerView>().first()
        val languages = PNLanguageUtilNew.getPanelLanguageList()
        val current = GeneralSettingsManager.getInstance().getActualPanelLanguage(site).panelLanguageId
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { languages[list.getChildAdapterPosition(it)].panelLanguageId != current }
        row.performClick()
        idle()
        menuItem(R.id.save).findViewById<View>(R.id.save_btn).performClick()
        idle()
        val saved = GlobalContext.get().get<SitesRepository>().getSiteBySiteId(site.id)
        assertEquals(languages[list.getChildAdapterPosition(row)].panelLanguageId, GeneralSettingsManager.getInstance().getPanelLanguage(saved)?.panelLanguageId)
    }

    // choose which outputs are shortcuts (site settings -> shortcuts)
    @Test
    fun anOutputPickedAsShortcutIsSavedForTheSite() {
        tap(TranslationManager.getString(R.string.menu_settings))
        session.until { DataBindingUtil.getBinding<FragmentSettingsBinding>(fragment.requireView())!!.viewModel!!.isShortcutEnableLiveData.value == true } // the panel's PGMs are read
        tap(TranslationManager.getString(R.string.shortcuts))
        assertEquals(R.id.assignShortcutFragment, nav.currentDestination?.id)
        val outputs = DataBindingUtil.getBinding<FragmentAssignShortcutBinding>(fragment.requireView())!!.outputList
        (0 until outputs.adapter!!.itemCount).map { PanelSession.item(outputs, it) }.first { "Gate" in PanelSession.texts(it) }.performClick()
        idle()
        assertEquals(listOf("Gate"), GeneralSettingsManager.getInstance().getShortcutList(GlobalContext.get().get<SitesRepository>().getSiteBySiteId(site.id)).map { it.name })
    }

    // view site details, rename the site
    @Test
    fun theSiteDetailsRenameTheSite() {
        tap("Home") // the site heading the menu
        assertEquals(R.id.siteDetailsFragment, nav.currentDestination?.id)
        tap("Home") // its name
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        views(dialog).filterIsInstance<EditText>().single().setText("Cottage")
        tap(TranslationManager.getString(R.string.Done), dialog)
        session.until { GlobalContext.get().get<SitesRepository>().getSiteBySiteId(site.id).siteLabel == "Cottage" }
    }
}
