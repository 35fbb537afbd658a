package com.renvotra.gold.Activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.RingtoneSetting
import com.renvotra.neware.model.SitesFromDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The older generation of user screens, launched as the screens that start them do. */
@RunWith(AppTestRunner::class)
class LegacyScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(what: String, root: () -> View, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; on screen: " + texts(root()) }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    // T1: legacy site list
    @Test
    fun siteListShowsTheStoredSitesAndOpensAbout() {
        SitesRepository.getInstance(app).saveSite(SitesFromDbModel().apply {
            siteLabel = "Lake House"; siteUserId = "lake"; siteEmailId = "owner@example.com"; staticIp = ""
        })
        val list = Robolectric.buildActivity(SitesListActivity::class.java).setup().get()
        waitFor("the stored site", { list.window.decorView }) { "Lake House" in texts(list.window.decorView) }

        list.onOptionsItemSelected(RoboMenuItem(SitesListActivity.MENU_ID_ABOUT))
        val about = shadowOf(list).nextStartedActivity
        assertEquals(About_Activity::class.java.name, about.component?.className)
        assertEquals(1, about.getIntExtra("about_type", 0))
    }

    // T7: legacy about: app version and the licences page
    @Test
    fun aboutShowsTheVersionAndOpensTheLicences() {
        val about = Robolectric.buildActivity(About_Activity::class.java, Intent(app, About_Activity::class.java).putExtra("about_type", 1)).setup().get()
        val version = about.findViewById<TextView>(R.id.app_version).text.toString()
        assertTrue(version, version.contains(app.packageManager.getPackageInfo(app.packageName, 0).versionName!!))

        about.findViewById<View>(R.id.licenseBtn).performClick()
        val licences = shadowOf(about).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, licences.component?.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, licences).setup().get()
        assertEquals("file:///android_asset/licenses.html", shadowOf(page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as android.webkit.WebView).lastLoadedUrl)
    }

    // T6: legacy app settings: the language screen
    @Test
    fun settingsOpenTheLanguageChoice() {
        val settings = Robolectric.buildActivity(SiteListSettingsActivity::class.java).setup().get()
        val list = settings.findViewById<android.widget.ListView>(R.id.mainList)
        val languages = TranslationManager.getString(R.string.menu_language_settings)
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as RingtoneSetting).label == languages }
        val row = list.adapter.getView(position, null, list)
        fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(row)!!.performClick()
        assertEquals(AppLanguageActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }
}
