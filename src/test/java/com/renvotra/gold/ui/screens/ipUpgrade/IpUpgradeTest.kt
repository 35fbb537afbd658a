package com.renvotra.gold.ui.screens.ipUpgrade

import androidx.databinding.DataBindingUtil
import cloud.CloudStandIn
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentForceIpBinding
import com.renvotra.databinding.FragmentIpUpgradeBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.screens.forceIp.ForceIpFragment
import com.renvotra.gold.ui.screens.siteLogin.PanelSession
import com.renvotra.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class IpUpgradeTest {
    private val session = PanelSession()

    @After
    fun close() = session.close()

    // L1: after login the outdated IP150 of the site is offered its new firmware; confirming upgrades it
    @Test
    fun outdatedModuleIsUpgradedAfterLogin() {
        PanelStandIn.start()
        PanelStandIn.reset()
        CloudStandIn.start()
        CloudStandIn.data.reset()
        CloudStandIn.data.ipModuleFirmware = "5.2.0"
        TestSteps.acceptGdpr()
        runBlocking { GlobalContext.get().get<AddSiteRepo>().addSiteByToken("HOMESITETOKEN1") }
        session.site = SitesRepository.getInstance(RuntimeEnvironment.getApplication()).getSiteBySiteToken("HOMESITETOKEN1")!!
        session.launch()
        session.openLogin().filterIsInstance<android.widget.EditText>().single().setText(PanelStandIn.MASTER_CODE)
        PanelSession.views(session.current()!!.requireView()).filterIsInstance<android.widget.TextView>()
            .last { it !is android.widget.EditText && it.hasOnClickListeners() }.performClick()
        try { session.until { session.current() is ForceIpFragment && session.current()!!.view != null } }
        catch (e: AssertionError) { throw AssertionError("at " + session.current() + " logged in " + session.model.siteConnectionWorker?.isLoggedIn() + " calls " + CloudStandIn.calls.toList()) }

        DataBindingUtil.getBinding<FragmentForceIpBinding>(session.current()!!.requireView())!!.upgradeBtn.performClick()
        session.until { session.current() is IpUpgradeFragment && session.current()!!.view != null }
        val delegate = DataBindingUtil.getBinding<FragmentIpUpgradeBinding>(session.current()!!.requireView())!!.delegate!!
        session.until(60) { delegate.isUpdateComplete }
        assertTrue(CloudStandIn.calls.any { it.contains("upgrade_queue") })
    }
}
