package com.renvotra.gold.ui.screens.tabbedScreen.panic

import androidx.databinding.DataBindingUtil
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentPanicV3Binding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.panel.PNPanel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

@RunWith(AppTestRunner::class)
class PanicV3FragmentTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        if (::controller.isInitialized && !controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    private fun waitFor(condition: () -> Boolean) = assertTrue(TestSteps.waitFor(20000, condition))

    // I3: the panic types the panel enables are kept in the site's settings when the screen closes
    @Test
    fun panicTypesOfThePanelAreKeptForTheSite() {
        controller = TestSteps.logInToPanel()
        val panic = TestSteps.shownFragment(controller.get())!!.childFragmentManager.findFragmentById(R.id.panic)!!
        val binding = DataBindingUtil.getBinding<FragmentPanicV3Binding>(panic.requireView())!!
        waitFor { binding.viewModel!!.moduleEnabledPanicTypes != null }
        controller.pause().stop().destroy()
        val site = SitesRepository.getInstance(app).allSites.last()
        val kept = GeneralSettingsManager.getInstance().getSitePanicStatus(site).enabledPanicTypes!!.map { it.toString() }
        assertTrue(kept.contains(PNPanel.PanelPanicType.PanelPanicTypeEmergency.toString()))
    }
}
