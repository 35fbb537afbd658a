package com.renvotra.gold.ui.screens.siteLogin

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.neware.model.SitesFromDbModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import panel.PanelStandIn

/** Site login and the session, through the login screen and the site management activity. */
@RunWith(AppTestRunner::class)
class SiteLoginTest {
    private lateinit var site: SitesFromDbModel
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val activity get() = controller.get()

    @Before
    fun seed() {
        PanelStandIn.start()
        PanelStandIn.reset()
        val staticIp = StaticIpData("127.0.0.1", PanelStandIn.port, "", 0).toJSON().toString()
        site = SitesRepository.getInstance(RuntimeEnvironment.getApplication())
            .createSite("", "Home", "", "", PanelStandIn.PASSWORD, "", staticIp, 0, "")
        controller = Robolectric.buildActivity(SiteManagementActivity::class.java).setup()
    }

    private fun until(seconds: Int = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun current(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun logIn(code: String) {
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.navigate(R.id.siteLoginFragment, bundleOf("siteId" to site.id))
        until { current() is SiteLoginFragment && current()!!.view != null }
        val screen = views(current()!!.requireView())
        screen.filterIsInstance<EditText>().single().setText(code)
        screen.filterIsInstance<TextView>().last { it !is EditText && it.hasOnClickListeners() }.performClick()
    }

    // D1: log in to a site
    @Test
    fun logInWithTheUserCode() {
        logIn(PanelStandIn.MASTER_CODE)
        until { activity.homeViewModel.siteConnectionWorker?.isLoggedIn() == true }
        assertEquals(R.id.siteManagementFragment, (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id)
        until { activity.homeViewModel.isMasterLiveData.value == true }
    }
}
