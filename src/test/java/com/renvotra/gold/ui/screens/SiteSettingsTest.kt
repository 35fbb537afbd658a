package com.renvotra.gold.ui.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import panel.PanelStandIn

/** M: the settings of a site, reached from its menu once logged in to its panel (the panel stand-in). */
@RunWith(AppTestRunner::class)
class SiteSettingsTest {
    private lateinit var activity: SiteManagementActivity
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    private val fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Before
    fun logInAndOpenTheSiteMenu() {
        PanelStandIn.reset()
        runBlocking { GlobalContext.get().get<AddSiteRepo>().addStaticSite("127.0.0.1", PanelStandIn.port.toString(), "", "0", "Home") }
        activity = Robolectric.buildActivity(SiteManagementActivity::class.java).setup().get()
        idle()
        tap("Home")
        assertEquals(R.id.siteLoginFragment, nav.currentDestination?.id)
        val code = views(fragment.requireView()).filterIsInstance<EditText>().first()
        code.setText(PanelStandIn.MASTER_CODE)
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { nav.currentDestination?.id.takeIf { it == R.id.siteManagementFragment } }
        views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown }.menu.findItem(R.id.site_menu).actionView!!.performClick()
        idle()
        assertEquals(R.id.siteMenuFragment, nav.currentDestination?.id)
    }

    @After
    fun stop() = stopKoin() // TODO drop once AppTestRunner does it

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Clicks the view showing [text] (or the clickable parent it sits in) under [root]. */
    private fun tap(text: String, root: View = fragment.requireView()) {
        var view: View = views(root).firstOrNull { it is TextView && it.text.toString() == text } ?: error("nothing shows '$text'")
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /** Runs the main looper until [value] gives something (background work posts its results there). */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    // M1: open the site menu; M6: open site settings
    @Test
    fun theSiteMenuOpensTheSiteSettings() {
        tap(TranslationManager.getString(R.string.menu_settings))
        assertEquals(R.id.settingsFragment, nav.currentDestination?.id)
    }

    // M7: list and search the panel users
    @Test
    fun panelUsersListsTheUsersOfThePanel() {
        tap(TranslationManager.getString(R.string.menu_settings))
        waitFor { views(fragment.requireView()).any { it is TextView && it.text.toString() == TranslationManager.getString(R.string.panel_users) && it.isEnabled }.takeIf { it } }
        tap(TranslationManager.getString(R.string.panel_users))
        assertEquals(R.id.panelUsersFragment, nav.currentDestination?.id)
        waitFor { views(fragment.requireView()).firstOrNull { it is TextView && it.text.toString() == "Anna" } }
    }
}
