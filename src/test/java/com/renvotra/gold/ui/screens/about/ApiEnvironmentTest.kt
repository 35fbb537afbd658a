package com.renvotra.gold.ui.screens.about

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cloud.CloudStandIn
import com.renvotra.AppTestRunner
import com.renvotra.TestSteps
import com.renvotra.gold.ui.screens.siteListMenu.SiteListMenuFragment
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.ApiV6BaseUrlType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ApiEnvironmentTest {
    /**
     * Depth-first search in child order that returns the first ImageView accepting long clicks, or
     * null when the tree has none.
     */
    private fun longClickable(view: View): View? = when {
        view is ImageView && view.isLongClickable -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { longClickable(view.getChildAt(it)) }
        else -> null
    }

    // switch the cloud API environment (hold the app icon on the About screen)
    @Test
    fun holdingTheAppIconSwitchesTheCloudToStaging() {
        CloudStandIn.start()
        TestSteps.acceptGdpr()
        val main = TestSteps.launchSiteManagement().get()
        TestSteps.navigate(main, com.renvotra.R.id.siteListMenuFragment)
        assertTrue(TestSteps.shownFragment(main) is SiteListMenuFragment)
        TestSteps.tap(main.window.decorView, "About")
        assertTrue(TestSteps.waitFor { TestSteps.shownFragment(main) is AboutFragment })
        // the app icon that a finger holds has a size
        val icon = longClickable(TestSteps.shownFragment(main)!!.requireView())!!
        assertTrue(TestSteps.waitFor { icon.width > 0 && icon.height > 0 })
        icon.performLongClick()
        // The condition never holds, so this call only lets time pass for the picker to appear.
        TestSteps.waitFor(300) { false }
        // The picker is taken as About's most recently added child fragment; the cast and the
        // non-null dialog both assume it is already showing.
        val picker = (TestSteps.shownFragment(main)!!.childFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog!!
        TestSteps.tap(picker.window!!.decorView, "STAGING")
        TestSteps.tap(picker.window!!.decorView, "Apply")
        // The setting is stored by the environment's id, checked straight after Apply without
        // waiting.
        assertEquals(ApiV6BaseUrlType.STAGING.id, GeneralSettingsManager.getInstance().apiBaseUrlType)
        assertTrue(TestSteps.waitFor { TestSteps.find(main.window.decorView, "STAGING") != null })
        // back on the site list, its cloud check goes to the staging host
        main.onBackPressed()
        main.onBackPressed()
        // Substring match on each recorded call, so query parameters or a scheme prefix don't
        // matter.
        assertTrue(TestSteps.waitFor { CloudStandIn.calls.any { "api.staging.alarm-cloud.example/v6/site" in it } })
    }
}
