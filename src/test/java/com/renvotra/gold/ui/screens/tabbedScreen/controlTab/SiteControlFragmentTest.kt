package com.renvotra.gold.ui.screens.tabbedScreen.controlTab

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentSiteControlTabBinding
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class SiteControlFragmentTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val activity get() = controller.get()

    /** Leaving the app ends the panel session, so nothing runs on into the next test. */
    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun loggedIn() {
        controller = TestSteps.logInToPanel()
        waitFor { TestSteps.find(root, "1: House") != null }
    }

    private val root get() = activity.window.decorView

    private fun waitFor(condition: () -> Boolean) {
        if (!TestSteps.waitFor(20000, condition)) dump(root, "")
        assertTrue(condition())
    }

    private fun dump(v: View, indent: String) {
        if (!v.isShown) return
        println(indent + v.javaClass.simpleName + " " + (if (v is TextView) v.text else "") + " " + v.width + "x" + v.height)
        if (v is ViewGroup) (0 until v.childCount).forEach { dump(v.getChildAt(it), "$indent  ") }
    }

    // H1: switch a panel PGM output on/off
    @Test
    fun switchPgm() {
        loggedIn()
        activity.findViewById<View>(R.id.control_tab).performClick()
        val control = TestSteps.shownFragment(activity)!!.childFragmentManager.fragments.filterIsInstance<SiteControlFragment>().single()
        val list = DataBindingUtil.getBinding<FragmentSiteControlTabBinding>(control.requireView())!!.mainList
        waitFor { (list.adapter?.itemCount ?: 0) > 4 }
        list.scrollToPosition(3)
        waitFor { TestSteps.find(root, "Gate") != null }
        TestSteps.tap(root, "Gate")
        waitFor { PanelStandIn.pgmOn[0] }
        TestSteps.tap(root, "Gate")
        waitFor { !PanelStandIn.pgmOn[0] }
    }
}
