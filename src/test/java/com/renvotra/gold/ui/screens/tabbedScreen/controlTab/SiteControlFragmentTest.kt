package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.databinding.FragmentSiteLoginBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.GdprPreferences
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panel.PanelStandIn
import java.time.Duration

@RunWith(AppTestRunner::class)
class SiteControlFragmentTest {
    private lateinit var activity: SiteManagementActivity

    private fun loggedIn() {
        PanelStandIn.start(); PanelStandIn.reset()
        timber.log.Timber.plant(object : timber.log.Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { println("TIMBER $message"); t?.printStackTrace(System.out) } })
        GdprPreferences.getInstance(RuntimeEnvironment.getApplication()).userAgree = true
        runBlocking { KoinJavaComponent.get<AddSiteRepo>(AddSiteRepo::class.java).addStaticSite("127.0.0.1", PanelStandIn.port.toString(), "", "0", "Home") }
        val site = KoinJavaComponent.get<SitesRepository>(SitesRepository::class.java).getAllSites().first()
        activity = Robolectric.buildActivity(SiteManagementActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        host.navController.navigate(R.id.siteLoginFragment, Bundle().apply { putLong("siteId", site.id) })
        idle(200)
        val code = DataBindingUtil.getBinding<FragmentSiteLoginBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!.userCode
        code.setText(PanelStandIn.MASTER_CODE)
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { text("House") != null }
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } while (System.currentTimeMillis() < end)
    }

    private fun waitFor(ms: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!condition()) { if (System.currentTimeMillis() > end) { dump(activity.window.decorView, ""); println("DEST " + (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).navController.currentDestination) }; assertTrue("timed out", System.currentTimeMillis() < end); idle(50) }
    }

    private fun dump(v: View, indent: String) {
        println(indent + v.javaClass.simpleName + " " + (if (v is TextView) v.text else "") + " shown=" + v.isShown + " " + v.width + "x" + v.height)
        if (v is ViewGroup) (0 until v.childCount).forEach { dump(v.getChildAt(it), "$indent  ") }
    }

    private fun text(text: String, view: View = activity.window.decorView): View? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(text, view.getChildAt(it)) }
        else -> null
    }

    private fun tap(text: String) {
        var view: View? = text(text)!!
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    // H1: switch a panel PGM output on/off
    @Test
    fun switchPgm() {
        loggedIn()
        activity.findViewById<View>(R.id.control_tab).performClick()
        waitFor { text("Gate") != null }
        tap("Gate")
        waitFor { PanelStandIn.pgmOn[0] }
    }
}
