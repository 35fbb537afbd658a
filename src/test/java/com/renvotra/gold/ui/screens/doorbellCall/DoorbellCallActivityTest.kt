package com.renvotra.gold.ui.screens.doorbellCall

import android.Manifest
import android.app.KeyguardManager
import android.content.Intent
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.renvotra.databinding.ActivityDoorbellCallBinding
import com.renvotra.AppTestRunner
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Models.PushType
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SERIAL
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.assertReads
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.bounds
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType
import doorbell.DoorbellStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class DoorbellCallActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: ActivityController<DoorbellCallActivity>

    @After
    fun close() = DoorbellScreens.close()

    /** The doorbell's call as its push opens the call screen (full-screen intent, or its Answer action). */
    private fun ring(answer: Boolean): DoorbellCallActivity {
        DoorbellScreens.seedSite()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the phone is locked: the call screen asks to show over the lock screen
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val push = """{"event_id":"call-1","site_token":"$SITE","SiteID":"home","serial":"$SERIAL","event_code":600,"panelserial":"21001234"}"""
        val intent = Intent(app, DoorbellCallActivity::class.java).putExtra("CustomData", push).putExtra("push_id", 7).putExtra("answer", answer)
        screen = DoorbellScreens.opened(Robolectric.buildActivity(DoorbellCallActivity::class.java, intent))
        return screen.setup().get()
    }

    // answer a doorbell call: the visitor is seen and the microphone is on; the bar's texts read on it; the "Are you
    // here?" prompt shows only at the call's time-out, apart from the call's bar and buttons
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun answeredCallStreamsWithTalk() {
        val activity = ring(answer = true)
        val call = ViewModelProvider(activity)[DoorbellCallViewModel::class.java]
        waitFor("the call's stream", seconds = 30, state = { call.streamingWorkerLiveData.value?.connectionProgress }) {
            call.streamingWorkerLiveData.value?.streamingStarted == true
        }
        assertTrue(call.getActionButton(DoorBellActionButtonType.MIC)!!.isChecked)
        val screen = DataBindingUtil.getBinding<ActivityDoorbellCallBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        // the app's name, the doorbell's, the site's and the call's clock
        val barTexts = DoorbellScreens.all(screen.appbarContainerDark.root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }.toList()
        assertEquals(4, barTexts.size)
        barTexts.forEach(::assertReads)
        assertFalse("the time-out prompt shows before the time-out", screen.timeOutContainer.isShown)
        call.showTimeOutLiveData.value = Unit // its 3 minutes' end
        val parts = listOf(screen.appbarContainerDark.root, screen.btnContainer, screen.timeOutContainer)
        waitFor("the prompt", state = { parts.map(::bounds) }) { parts.all { it.isShown && it.height > 0 } }
        parts.forEachIndexed { i, part -> parts.drop(i + 1).forEach { other ->
            assertFalse("${bounds(part)} and ${bounds(other)} lie on each other", Rect.intersects(bounds(part), bounds(other)))
        } }
    }

    // a call screen closed without End call still switches the talk off at the doorbell
    @Test
    fun closingTheCallScreenEndsTheTalk() {
        val activity = ring(answer = true)
        val call = ViewModelProvider(activity)[DoorbellCallViewModel::class.java]
        waitFor("the talk on", seconds = 30) { call.streamingWorkerLiveData.value?.talkEnable == true }
        val talkRequests = { synchronized(DoorbellStandIn.log) { DoorbellStandIn.log.count { it.get("topic").asString.endsWith("/audio_stream") } } }
        val before = talkRequests()
        // the screen closed (back, not End call): Android clears its view models
        activity.viewModelStore.clear()
        waitFor("the talk switched off", state = talkRequests) { talkRequests() > before }
    }

    // decline a call; the declined call is kept as a missed call
    @Test
    fun declinedCallIsAMissedCall() {
        val activity = ring(answer = false)
        val call = ViewModelProvider(activity)[DoorbellCallViewModel::class.java]
        call.onEndCallClick()
        waitFor("the call screen closed") { activity.isFinishing }
        val missed = PushRepository.getInstance(app).getPushByEventId("call-1")
        assertEquals(PushType.DOORBELL_MISSED_CALL.value, missed!!.customData!!.eventCode)
    }

    // a new call whose push carries no custom data, while a call rings, is still offered
    @Test
    fun newCallWithoutCustomDataIsOffered() {
        val call = ViewModelProvider(ring(answer = false))[DoorbellCallViewModel::class.java]
        screen.newIntent(Intent(app, DoorbellCallActivity::class.java).putExtra("CustomData", "").putExtra("push_id", 8))
        waitFor("the new call offered") { call.newIntentLiveData.value != null }
    }
}
