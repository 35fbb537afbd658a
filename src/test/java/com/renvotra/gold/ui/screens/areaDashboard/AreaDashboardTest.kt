package com.renvotra.gold.ui.screens.areaDashboard

import androidx.databinding.DataBindingUtil
import com.renvotra.AppTestRunner
import com.renvotra.TestSteps
import com.renvotra.databinding.ItemSecurityTabGridBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.areaDashboard.hostDashboard.AreaDashboardHostFragment
import com.renvotra.gold.ui.screens.areaDashboard.mainDashboard.AreaDashboardFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class AreaDashboardTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>

    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    // G1: open an area dashboard (area arming + its devices + its events)
    @Test
    fun tappingAnAreaOpensItsDashboard() {
        controller = TestSteps.logInToPanel()
        val activity = controller.get()
        // The area's card (the label sits on it)
        DataBindingUtil.findBinding<ItemSecurityTabGridBinding>(TestSteps.find(activity.window.decorView, "1: House")!!)!!.card.performClick()
        assertTrue(TestSteps.waitFor(5000) { TestSteps.shownFragment(activity) is AreaDashboardHostFragment })
        val host = TestSteps.shownFragment(activity)!!
        assertTrue(TestSteps.waitFor(5000) { host.childFragmentManager.fragments.any { it is AreaDashboardFragment && it.isResumed } })
    }
}
