package com.renvotra.gold.ui.screens.tabbedScreen.panic

import android.Manifest
import android.location.LocationManager
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import com.renvotra.databinding.FragmentPanicV3Binding
import com.renvotra.gold.Dialogs.PanicTutorialDialog
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import panel.PanelStandIn

@RunWith(AppTestRunner::class)
class PanicV3FragmentTest {
    private lateinit var controller: ActivityController<SiteManagementActivity>
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    private fun waitFor(condition: () -> Boolean) = assertTrue(TestSteps.waitFor(20000, condition))

    /** The phone lets the app read its location and has GPS on; the user logs in to the panel. */
    private fun loggedIn(): PanicV3Fragment {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        controller = TestSteps.logInToPanel()
        return TestSteps.shownFragment(controller.get())!!.childFragmentManager.findFragmentById(R.id.panic) as PanicV3Fragment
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

    // I1: send a panic alarm to the panel (hold the panic button, drag it onto the target, let the countdown run)
    @Test
    fun panicDraggedOntoTheTargetReachesThePanel() {
        GeneralSettingsManager.getInstance().showPanicFeatureTutorial = false
        val binding = DataBindingUtil.getBinding<FragmentPanicV3Binding>(loggedIn().requireView())!!
        waitFor { binding.viewModel!!.isPanicConfigureLiveData.value == true }
        binding.panicFabLayout.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        waitFor { binding.panicButtonTarget.isShown && binding.panicButtonTarget.height > 0 }
        binding.panicButtonTarget.dragTo(DragEvent.ACTION_DRAG_STARTED, 0f)
        binding.root.dragTo(DragEvent.ACTION_DRAG_STARTED, 0f)
        var y = 0f
        while (binding.panicCountdownView.visibility != View.VISIBLE && y > -500) {
            y -= 4
            binding.root.dragTo(DragEvent.ACTION_DRAG_LOCATION, y)
        }
        waitFor { PanelStandIn.panics.isNotEmpty() }
    }

    // I3: on first use the panic tutorial is offered; closing it keeps it from coming back
    @Test
    fun tutorialIsOfferedOnceOnFirstUse() {
        val panic = loggedIn()
        waitFor { panic.childFragmentManager.findFragmentByTag("panic_tutorial_dialog") is PanicTutorialDialog }
        val tutorial = panic.childFragmentManager.findFragmentByTag("panic_tutorial_dialog") as PanicTutorialDialog
        tutorial.requireView().findViewById<View>(R.id.closeBtn).performClick()
        waitFor { panic.childFragmentManager.findFragmentByTag("panic_tutorial_dialog") == null }
        assertFalse(GeneralSettingsManager.getInstance().showPanicFeatureTutorial)
        assertTrue(DataBindingUtil.getBinding<FragmentPanicV3Binding>(panic.requireView())!!.viewModel!!.isPanicFabVisible)
    }
}
