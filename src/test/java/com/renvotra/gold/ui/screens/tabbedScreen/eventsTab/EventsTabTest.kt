package com.renvotra.gold.ui.screens.tabbedScreen.eventsTab

import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.TestSteps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class EventsTabTest {
    private val app = RuntimeEnvironment.getApplication()

    // J11: view an image event (snapshot)
    @Test
    fun imageEventShowsTheSnapshot() {
        val snapshot = java.io.File(app.filesDir, "snapshot.jpg").apply { writeBytes(doorbell.Camera.jpeg()) }
        TestSteps.acceptGdpr()
        val activity = TestSteps.launchSiteManagement().get()
        TestSteps.navigate(activity, R.id.imageEventFragment, bundleOf("imagePath" to snapshot.absolutePath))
        val image = activity.findViewById<ViewGroup>(R.id.zoom_view).getChildAt(0) as android.widget.ImageView
        assertTrue(TestSteps.waitFor(3000) { image.drawable != null })
    }
}
