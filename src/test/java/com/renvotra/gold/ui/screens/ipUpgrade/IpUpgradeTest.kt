package com.renvotra.gold.ui.screens.ipUpgrade

import androidx.databinding.DataBindingUtil
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentForceIpBinding
import com.renvotra.databinding.FragmentIpUpgradeBinding
import com.renvotra.gold.ui.screens.forceIp.ForceIpFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class IpUpgradeTest {
    // L1: after login the outdated IP150 of the site is offered its new firmware; confirming upgrades it
    @Test
    fun outdatedModuleIsUpgradedAfterLogin() {
        val activity = TestSteps.logInToCloudSite { ipModuleFirmware = "5.2.0" }.get()
        assertTrue(TestSteps.waitFor(20000) { (TestSteps.shownFragment(activity) as? ForceIpFragment)?.view != null })
        DataBindingUtil.getBinding<FragmentForceIpBinding>(TestSteps.shownFragment(activity)!!.requireView())!!.upgradeBtn.performClick()
        assertTrue(TestSteps.waitFor(10000) { (TestSteps.shownFragment(activity) as? IpUpgradeFragment)?.view != null })
        val delegate = DataBindingUtil.getBinding<FragmentIpUpgradeBinding>(TestSteps.shownFragment(activity)!!.requireView())!!.delegate!!
        assertTrue(CloudStandIn.calls.toList().toString(), TestSteps.waitFor(60000) { delegate.isUpdateComplete })
        assertTrue(CloudStandIn.calls.any { it.contains("upgrade_queue") })
    }
}
