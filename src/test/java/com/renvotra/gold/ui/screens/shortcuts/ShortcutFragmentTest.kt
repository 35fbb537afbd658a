package com.renvotra.gold.ui.screens.shortcuts

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentShortcutBinding
import com.renvotra.databinding.ViewItemShortcutBinding
import com.renvotra.databinding.ViewShortcutPopupBinding
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.ShortcutItemSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class ShortcutFragmentTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun waitFor(condition: () -> Boolean) = assertTrue(TestSteps.waitFor(20000, condition))

    private val site get() = SitesRepository.getInstance(app).allSites.last()

    /** Logged in, with Gate and Lights (PGMs 1 and 2) saved as the site's shortcuts, as the assign screen saves them. */
    private fun shortcuts(): ShortcutAdapter {
        controller = TestSteps.logInToPanel()
        GeneralSettingsManager.getInstance().setShortcutList(site, arrayListOf(
            ShortcutItemSettings("Gate", null, 0, ShortcutType.PGM.ordinal, 0),
            ShortcutItemSettings("Lights", null, 1, ShortcutType.PGM.ordinal, 1)))
        val security = TestSteps.shownFragment(controller.get())!!.childFragmentManager.fragments.first { it.childFragmentManager.findFragmentById(R.id.shortcut_frag) != null }
        val fragment = security.childFragmentManager.findFragmentById(R.id.shortcut_frag) as ShortcutFragment
        list = DataBindingUtil.getBinding<FragmentShortcutBinding>(fragment.requireView())!!.mainList
        val adapter = list.adapter as ShortcutAdapter
        controller.pause().resume()
        waitFor { adapter.data.any { it.dataItem?.labelText == "Lights" } }
        return adapter
    }

    /** The shortcut's tile in the security tab's list. */
    private fun tile(adapter: ShortcutAdapter, label: String): ViewItemShortcutBinding {
        val position = adapter.data.indexOfFirst { it.dataItem?.labelText == label }
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    private lateinit var list: RecyclerView

    /** The popup a long press on the shortcut's tile opens. */
    private fun popup(adapter: ShortcutAdapter, label: String): ViewShortcutPopupBinding {
        tile(adapter, label).container.performLongClick()
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        // a finger can only tap an item that has a width
        return DataBindingUtil.findBinding<ViewShortcutPopupBinding>(shadowOf(app).latestPopupWindow.contentView)!!
            .also { popup -> waitFor { popup.reorder.width > 0 && popup.hide.width > 0 } }
    }

    // a shortcut on the security tab switches its PGM
    @Test
    fun shortcutSwitchesItsPgm() {
        val adapter = shortcuts()
        // a finger on the tile's icon: the clickable view around it takes the tap
        generateSequence<View>(tile(adapter, "Gate").shortcut) { it.parent as? View }.first { it.isClickable }.performClick()
        waitFor { PanelStandIn.pgmOn[0] }
    }

    // hide a shortcut from its popup; the rest keep their order
    @Test
    fun hideAShortcut() {
        val adapter = shortcuts()
        popup(adapter, "Gate").hide.performClick()
        waitFor { adapter.data.none { it.dataItem?.labelText == "Gate" } }
        val saved = GeneralSettingsManager.getInstance().getShortcutList(site)
        assertEquals(listOf(1 to 0), saved.map { it.index to it.orderIndex })
    }

    // reorder the shortcuts from the popup; the action mode's Done ends it and the new order stays saved
    @Test
    fun reorderShortcuts() {
        val adapter = shortcuts()
        popup(adapter, "Gate").reorder.performClick()
        adapter.onItemMoved(1, 0) // as the list's touch helper does when Lights is dragged onto Gate
        controller.get().findViewById<View>(R.id.done_btn).performClick()
        assertEquals(listOf(1 to 0, 0 to 1), GeneralSettingsManager.getInstance().getShortcutList(site).map { it.index to it.orderIndex })
    }
}
