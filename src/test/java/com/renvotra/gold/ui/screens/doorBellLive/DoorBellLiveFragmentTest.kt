package com.renvotra.gold.ui.screens.doorBellLive

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellLiveBinding
import com.renvotra.databinding.ViewSnapshotBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.navigationHome.SiteManagementActivity
import com.renvotra.gold.ui.navigationHome.SiteManagementActivityViewModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SERIAL
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.backdrop
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.bounds
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.current
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.drawnOver
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.tap
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetDialog
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel.OptionType
import com.renvotra.gold.ui.dialogs.openDoorConfirmationDialog.OpenDoorConfirmationDialogFragment
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType
import doorbell.DoorbellStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

@RunWith(AppTestRunner::class)
class DoorBellLiveFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = DoorbellScreens.close()

    /** The doorbell's live view in the user's screens, streaming. */
    private lateinit var host: NavHostFragment
    private lateinit var screen: ActivityController<SiteManagementActivity>

    private fun openLive(): DoorBellLiveViewModel {
        DoorbellScreens.seedSite()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen = DoorbellScreens.opened(Robolectric.buildActivity(SiteManagementActivity::class.java, Intent(app, SiteManagementActivity::class.java)))
        val activity = screen.setup().get()
        host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(R.id.doorBellLiveFragment, DoorBellLiveFragmentArgs(SITE, SERIAL, 1).toBundle())
        waitFor("the live view") { current(host) is DoorBellLiveFragment }
        val live = ViewModelProvider(current(host)!!)[DoorBellLiveViewModel::class.java]
        waitFor("the stream", seconds = 30, state = { live.streamingWorkerLiveData.value?.connectionProgress }) { live.streamingWorkerLiveData.value?.streamingStarted == true && live.streamingWorkerLiveData.value?.hasProgress == false }
        return live
    }

    private fun DoorBellLiveViewModel.tap(type: DoorBellActionButtonType) = onDoorBellBtnClick(getActionButton(type)!!)

    /** The live view, streaming while a Bluetooth headset is connected (its speaker button then offers the outputs). */
    private fun openLiveWithHeadset(): DoorBellLiveViewModel {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED)
        return openLive()
    }

    /** The audio output's sheet, opened with the live view's speaker button: its list of outputs. */
    private fun openAudioSheet(live: DoorBellLiveViewModel): RecyclerView {
        live.tap(DoorBellActionButtonType.SPEAKER)
        waitFor("the audio choices") { live.showBottomSheetLiveData.value != null }
        val activity = current(host)!!.requireActivity()
        waitFor("the audio sheet") { activity.supportFragmentManager.findFragmentByTag("BottomSheetDialog")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("BottomSheetDialog")!!.requireView().findViewById(R.id.recycler_view)
    }

    // watch the doorbell live; talk to the visitor (a message that reads over the picture tells the microphone is
    // on) and turn the speaker on
    @Test
    fun liveViewStreamsAndTalks() {
        val live = openLive()
        // its message shows on a box of its own (it lies over the picture), reads on it, and goes once it has faded
        val toast = DataBindingUtil.getBinding<FragmentDoorbellLiveBinding>(current(host)!!.requireView())!!.toastView
        val message = toast.findViewById<TextView>(R.id.toast_msg)
        var shown = false
        toast.viewTreeObserver.addOnGlobalLayoutListener { if (message.isShown && message.text == TranslationManager.getString(R.string.mic_is_on)) shown = true }
        live.tap(DoorBellActionButtonType.MIC)
        waitFor("the microphone on") { live.getActionButton(DoorBellActionButtonType.MIC)!!.isChecked }
        waitFor("the message") { shown }
        assertTrue("the message lies on ${backdrop(message)}", generateSequence(backdrop(message)) { it.parent as? View }.contains(toast))
        DoorbellScreens.assertReads(message)
        waitFor("the message gone") { !message.isShown }
        // a tap while the talk is still being set up is ignored, as on the phone: tapped again
        waitFor("the speaker on") {
            if (!live.getActionButton(DoorBellActionButtonType.SPEAKER)!!.isChecked) live.tap(DoorBellActionButtonType.SPEAKER)
            live.getActionButton(DoorBellActionButtonType.SPEAKER)!!.isChecked
        }
        assertTrue(live.streamingWorkerLiveData.value!!.getSpeakersOn())
    }

    // a live view left alone asks "Are you here?" and ends when its countdown runs out
    @Test
    fun idleLiveViewEnds() {
        val live = openLive()
        val site = current(host)!!.getActivityViewModel<SiteManagementActivityViewModel>()
        live.showTimeOutLiveData.value = Unit // its 60 s timer's end
        waitFor("the site logged out", seconds = 40) { site.logoutLiveData.value == true }
    }

    // choose the audio output while a Bluetooth headset is connected
    @Test
    fun audioGoesToThePhoneChosenInTheSheet() {
        val live = openLiveWithHeadset()
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.isSpeakerphoneOn = true
        val options = openAudioSheet(live)
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 480, 800)
        val phone = live.showBottomSheetLiveData.value!!.options.first { it.id == OptionType.PHONE }.name
        (0 until options.childCount).map { options.getChildAt(it) as TextView }.first { it.text == phone }.performClick()
        waitFor("the phone's earpiece") { !audio.isSpeakerphoneOn && !live.getActionButton(DoorBellActionButtonType.SPEAKER)!!.isChecked }
    }

    // the phone turns while the audio sheet is open: no sheet is left over the screen that lists no outputs and
    // whose tap would go nowhere
    @Test
    fun audioSheetOpenThroughARotation() {
        openAudioSheet(openLiveWithHeadset())
        screen.recreate()
        waitFor("no empty sheet", state = { screen.get().supportFragmentManager.fragments }) {
            screen.get().supportFragmentManager.fragments.filterIsInstance<BottomSheetDialog>().none { it.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 0 }
        }
    }

    // the phone turns while the open-door confirmation is open: the app comes back (the dialog, with no constructor to
    // make it anew, ended it) with no confirmation left whose buttons would go nowhere
    @Test
    fun openDoorConfirmationOpenThroughARotation() {
        val live = openLive()
        live.showOpenDoorConfirmationLiveData.value = "Area 1 is armed" // the open-door button while the site's single area is armed
        waitFor("the confirmation") { current(host)!!.childFragmentManager.findFragmentByTag(OpenDoorConfirmationDialogFragment::class.java.name)?.view != null }
        screen.recreate()
        val turned = screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor("no confirmation", state = { current(turned) }) {
            current(turned)?.childFragmentManager?.findFragmentByTag(OpenDoorConfirmationDialogFragment::class.java.name) == null
        }
    }

    // each action button's label lies whole on the button bar, nothing (the picture) drawn over it
    @Test
    fun actionButtonLabelsShowWhole() {
        openLive()
        val live = DataBindingUtil.getBinding<FragmentDoorbellLiveBinding>(current(host)!!.requireView())!!
        val labels = { DoorbellScreens.all(live.btnContainer).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.toList() }
        waitFor("the labels laid out") { labels().isNotEmpty() && labels().all { it.height > 0 } }
        labels().forEach { label ->
            assertTrue("'${(label as TextView).text}' lies off the bar", bounds(live.btnContainer).contains(bounds(label)))
            assertEquals("drawn over '${label.text}'", emptyList<View>(), drawnOver(label))
        }
    }

    // take a snapshot of the live view with its button: its flash shows, the picture is saved
    @Test
    fun snapshotIsSavedInThePictures() {
        openLive()
        val live = DataBindingUtil.getBinding<FragmentDoorbellLiveBinding>(current(host)!!.requireView())!!
        waitFor("the snapshot button") { live.snapContainer.isShown }
        val snapshot = DataBindingUtil.getBinding<ViewSnapshotBinding>(live.snapShotView.getChildAt(0))!!
        // the flash shows for a moment: its height each time it is laid out while it shows
        val flashes = mutableListOf<Int>()
        snapshot.flashLy.viewTreeObserver.addOnGlobalLayoutListener { if (snapshot.flashLy.isShown) flashes += snapshot.flashLy.height }
        snapshot.picImg.performClick()
        waitFor("the flash", state = { flashes }) { flashes.any { it > 0 } }
        val folder = File(Environment.getExternalStorageDirectory(), "Pictures/Screenshots")
        waitFor("the snapshot file") { folder.listFiles()?.any { it.length() > 0 } == true }
    }

    // record the live stream on demand (a paid doorbell); the recording reaches the cloud
    @Test
    fun recordingOnDemandIsUploaded() {
        DoorbellStandIn.setPaid(SITE, SERIAL, true)
        val live = openLive()
        waitFor("recording allowed") { live.getActionButton(DoorBellActionButtonType.RECORD)!!.showInformation == false }
        live.tap(DoorBellActionButtonType.RECORD)
        waitFor("recording") { live.mIsRecording }
        live.tap(DoorBellActionButtonType.RECORD)
        waitFor("the recording in the cloud", seconds = 30) {
            synchronized(cloud.CloudStandIn.data) { cloud.CloudStandIn.data.recordings.any { it.get("devsn").asString == SERIAL } }
        }
    }

    // sound the doorbell's alarm
    @Test
    fun soundAlertPlaysOnTheDoorbell() {
        val live = openLive()
        live.tap(DoorBellActionButtonType.SOUND_ALERT)
        waitFor("the alarm on") { live.getActionButton(DoorBellActionButtonType.SOUND_ALERT)!!.isChecked }
    }
}
