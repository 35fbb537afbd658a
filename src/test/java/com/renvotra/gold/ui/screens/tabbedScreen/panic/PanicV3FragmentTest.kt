package com.renvotra.gold.ui.screens.tabbedScreen.panic

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentPanicV3Binding
import com.renvotra.ApplicationController
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Dialogs.PanicTutorialDialog
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.screens.siteList.SiteListFragment
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.panel.PNPanel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import cloud.CloudStandIn
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class PanicV3FragmentTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        if (::controller.isInitialized && !controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    private fun waitFor(condition: () -> Boolean) = assertTrue(TestSteps.waitFor(20000, condition))

    /** The phone lets the app read its location and has GPS on; the user logs in (to a static-IP site unless [login] says otherwise). */
    private fun loggedIn(login: () -> ActivityController<SiteManagementActivity> = { TestSteps.logInToPanel() }): PanicV3Fragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 32.08; longitude = 34.78 })
        controller = login()
        return TestSteps.shownFragment(controller.get())!!.childFragmentManager.findFragmentById(R.id.panic) as PanicV3Fragment
    }

    /**
     * Holds the panic button and, as a finger does, drags it across the target (to its far side, in steps), rests
     * there while the countdown runs, and lets go.
     */
    private fun sendPanic(binding: FragmentPanicV3Binding) {
        val sent = PanelStandIn.panics.size
        waitFor { binding.viewModel!!.isPanicConfigureLiveData.value == true }
        val fab = binding.panicFabLayout.root
        val from = fab.top + fab.height / 2f
        fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        waitFor { binding.panicButtonTarget.isShown && binding.panicButtonTarget.height > 0 }
        // the window manager tells the app its window is shown (Robolectric leaves it GONE, and hidden views animate nothing)
        ReflectionHelpers.callInstanceMethod<Any>(binding.root.rootView.parent, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        TestSteps.waitFor(300) { false }
        val target = binding.panicButtonTarget
        val to = if (target.top + target.height / 2f > from) target.bottom - 1f else target.top + 1f
        target.dragTo(DragEvent.ACTION_DRAG_STARTED, from)
        binding.root.dragTo(DragEvent.ACTION_DRAG_STARTED, from)
        for (step in 1..10) {
            binding.root.dragTo(DragEvent.ACTION_DRAG_LOCATION, from + (to - from) * step / 10)
            TestSteps.waitFor(50) { false }
        }
        waitFor { PanelStandIn.panics.size > sent }
        binding.root.dragTo(DragEvent.ACTION_DRAG_ENDED, to)
    }

    /** A drag event as the system hands it to a view's drag listener. */
    private fun drag(action: Int, y: Float): DragEvent {
        val obtain = DragEvent::class.java.declaredMethods.filter { it.name == "obtain" }.maxBy { it.parameterCount }
        obtain.isAccessible = true
        val args = obtain.parameterTypes.mapIndexed { i, type ->
            when {
                i == 0 -> action
                i == 2 -> y
                type == Float::class.javaPrimitiveType -> 0f
                type == Int::class.javaPrimitiveType -> 0
                type == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return obtain.invoke(null, *args.toTypedArray()) as DragEvent
    }

    private fun View.dragTo(action: Int, y: Float) {
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(this)
        val listener = info.javaClass.getDeclaredField("mOnDragListener").apply { isAccessible = true }.get(info) as View.OnDragListener
        listener.onDrag(this, drag(action, y))
    }

    // send a panic alarm to the panel (hold the panic button, drag it onto the target, let the countdown run), twice in a session
    @Test
    fun panicDraggedOntoTheTargetReachesThePanel() {
        GeneralSettingsManager.getInstance().showPanicFeatureTutorial = false
        val binding = DataBindingUtil.getBinding<FragmentPanicV3Binding>(loggedIn().requireView())!!
        sendPanic(binding)
        TestSteps.tap(binding.root, "close")
        TestSteps.waitFor(1000) { false }
        sendPanic(binding)
        assertEquals(2, PanelStandIn.panics.size)
    }

    /** The panic tutorial that the panic tab shows (when the setting offers it, once per process). */
    private fun tutorial() = (TestSteps.shownFragment(controller.get())?.childFragmentManager?.findFragmentById(R.id.panic) as? PanicV3Fragment)
        ?.childFragmentManager?.findFragmentByTag("panic_tutorial_dialog") as? PanicTutorialDialog

    private fun tutorialShown() {
        GeneralSettingsManager.getInstance().showPanicFeatureTutorial = true
        ApplicationController.panicTutorialShown = false
        loggedIn()
        waitFor { tutorial()?.view != null && tutorial()!!.mFragment.view != null }
    }

    // the panic tab offers the tutorial: it shows its texts, and its close button closes it for good
    @Test
    fun panicTutorialShowsAndCloses() {
        tutorialShown()
        assertEquals(TranslationManager.getString(R.string.tutorial_mode), tutorial()!!.mFragment.requireView().findViewById<TextView>(R.id.panic_tutorial_mode).text)
        tutorial()!!.mFragment.requireView().findViewById<View>(R.id.tutorial_close).performClick()
        waitFor { tutorial() == null }
        assertFalse(GeneralSettingsManager.getInstance().showPanicFeatureTutorial)
    }

    // the phone turns while the panic tutorial shows: the app comes back, at the site list as the activity restores
    @Test
    fun panicTutorialShownThroughARotation() {
        tutorialShown()
        controller.recreate()
        waitFor { TestSteps.shownFragment(controller.get()) is SiteListFragment }
    }

    // the phone turns on the tutorial's last page: the app comes back, at the site list as the activity restores
    @Test
    fun panicTutorialLastPageThroughARotation() {
        tutorialShown()
        // the countdown of the panic dragged onto the target ends: the last page
        tutorial()!!.mFragment.listener?.onTimerFinished()
        waitFor { tutorial()!!.mTutorialFinishedFragment.view != null }
        controller.recreate()
        waitFor { TestSteps.shownFragment(controller.get()) is SiteListFragment }
    }

    // with the panic, the app users of a cloud site get the phone's location
    @Test
    fun panicOfACloudSiteSendsTheLocationToItsUsers() {
        GeneralSettingsManager.getInstance().showPanicFeatureTutorial = false
        val binding = DataBindingUtil.getBinding<FragmentPanicV3Binding>(loggedIn { TestSteps.logInToCloudSite() }.requireView())!!
        sendPanic(binding)
        waitFor { binding.panicSending.userInfo.text == TranslationManager.getString(R.string.sent_to_users) }
        assertTrue(CloudStandIn.calls.any { "v5/panic/enrich" in it })
    }

    // the panic types the panel enables are kept in the site's settings when the screen closes
    @Test
    fun panicTypesOfThePanelAreKeptForTheSite() {
        val binding = DataBindingUtil.getBinding<FragmentPanicV3Binding>(loggedIn().requireView())!!
        waitFor { binding.viewModel!!.moduleEnabledPanicTypes != null }
        controller.pause().stop().destroy()
        val site = SitesRepository.getInstance(app).allSites.last()
        val kept = GeneralSettingsManager.getInstance().getSitePanicStatus(site).enabledPanicTypes!!.map { it.toString() }
        assertTrue(kept.contains(PNPanel.PanelPanicType.PanelPanicTypeEmergency.toString()))
    }
}
