package com.renvotra.gold.ui.screens.doorBellConfig

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renvotra.AppTestRunner
import com.renvotra.R
import com.renvotra.databinding.FragmentDoorbellConfigBinding
import com.renvotra.databinding.ViewRingtonePickerViewBinding
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.defineZone.DefineZoneFragment
import com.renvotra.gold.ui.screens.defineZone.DefineZoneViewModel
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SERIAL
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.SITE
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.current
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.tap
import com.renvotra.gold.ui.screens.doorBellConfig.DoorbellScreens.waitFor
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsFragment
import com.renvotra.gold.ui.screens.doorbellDetails.DoorBellDetailsViewModel
import com.renvotra.gold.ui.screens.doorbellNetwork.DoorbellNetworkFragment
import com.renvotra.gold.ui.screens.doorbellNetwork.DoorbellNetworkViewModel
import com.renvotra.gold.ui.screens.doorbellNetwork.model.DataItem
import com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneFragment
import com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneModel
import com.renvotra.gold.ui.screens.doorbellTimeZone.TimeZoneViewModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeFragment
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeFragmentArgs
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeViewModel
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneDialogFragment
import com.renvotra.gold.uiUtils.customViews.defineZone.ZoneModel
import com.renvotra.gold.ui.screens.premiumPromotion.DoorbellPromotionFragment
import doorbell.DoorbellStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class DoorBellConfigFragmentTest {
    /**
     * Runs after every test: it destroys the activity the test opened, disconnects MQTT, cancels
     * the app's coroutine scope, deletes every stored site and stops Koin, so the next test starts
     * from nothing.
     */
    @After
    fun close() = DoorbellScreens.close()

    private fun status() = DoorbellStandIn.status(SITE, SERIAL)

    /**
     * Tests destructure this in order (host, fragment, binding, viewModel); several name the
     * fragment "config" and skip trailing components.
     */
    private data class Config(val host: NavHostFragment, val fragment: DoorBellConfigFragment, val binding: FragmentDoorbellConfigBinding, val viewModel: DoorBellConfigViewModel)

    /** The stand-in doorbell's configuration screen, once it has read the doorbell. */
    private fun openLoadedConfig(siteId: Long = DoorbellScreens.seedSite()): Config {
        // Opens the list activity, waits for its first row, clicks it and waits until the nav
        // host's primary fragment is the configuration screen.
        val (host, fragment) = DoorbellScreens.openConfig(siteId)
        val viewModel = ViewModelProvider(fragment)[DoorBellConfigViewModel::class.java]
        waitFor("the doorbell's status") { viewModel.doorbellStatus?.system?.name == "Front door" }
        // the screen has asked the doorbell itself (it watches its form from then on)
        waitFor("the doorbell online") { viewModel.showLoadingLiveData.value == false && !viewModel.delegate.isOffline }
        // getBinding returns null if the view was not inflated through data binding; the !! then
        // fails the test at once.
        return Config(host, fragment, DataBindingUtil.getBinding<FragmentDoorbellConfigBinding>(fragment.requireView())!!, viewModel)
    }

    // manage the site's doorbell list; configure a doorbell (settings saved on leaving the screen)
    @Test
    fun configurationReadsTheDoorbellAndSavesWhatChanged() {
        val (_, config, binding, viewModel) = openLoadedConfig()
        // the chosen night mode option's label (white) lies on a colour of its own
        val nightMode = with(binding.nightModeView) { listOf(auto, onModeBtn, offModeBtn) }.single { it.isChecked }
        // Reads the drawable for the button's current state; if it is not a GradientDrawable,
        // under stays null and the assertion below fails.
        val under = (nightMode.background?.current as? GradientDrawable)?.color?.defaultColor
        // Checks only that the fill colour differs from the text colour, not their contrast;
        // assertReads below checks a 3:1 contrast.
        assertTrue("'${nightMode.text}' is drawn on ${under?.let { Integer.toHexString(it) }}", under != null && under != nightMode.currentTextColor)
        // the bar's title ("Doorbell") reads on the dark bar
        DoorbellScreens.assertReads(config.requireActivity().findViewById<View>(R.id.installer_appbar).findViewById<TextView>(R.id.toolbarTitle))
        val volume = viewModel.delegate.voiceVolumeDelegate
        // moved until the screen takes it (it starts watching its form once the doorbell answered)
        waitFor("the save button", state = { viewModel.delegate.isPropertyChanged }) {
            volume.currentValue = if (volume.currentValue == 70) 75 else 70
            Thread.sleep(200)
            viewModel.delegate.getSaveBtnEnable()
        }
        // Read after the loop, so the check below matches whichever of 70 or 75 was set last.
        val chosen = volume.currentValue
        // Leaving the screen is what sends the changed settings to the doorbell.
        config.requireActivity().onBackPressed()
        waitFor("the speaker volume on the doorbell") { status().getAsJsonObject("volume").get("speaker").asInt == chosen }
    }

    // choose the doorbell ringtone
    @Test
    fun ringtonePickedInTheDialogIsSaved() {
        val (_, config, binding, viewModel) = openLoadedConfig()
        // Calls the row's bound click handler directly; onClick is null if the layout bound none.
        binding.doorbellRingtoneView.onClick!!.onClick(binding.doorbellRingtoneView.root)
        // The dialog is looked up by tag, and the wait lasts until its view is created, since
        // tap() below searches shown windows.
        waitFor("the ringtone dialog") { config.requireActivity().supportFragmentManager.findFragmentByTag("RingtoneDialogFragment")?.view != null }
        val dialog = config.requireActivity().supportFragmentManager.findFragmentByTag("RingtoneDialogFragment") as RingtoneDialogFragment
        // Finds a shown TextView reading "bell" in any window and clicks it, or its nearest
        // clickable parent.
        tap("bell")
        DataBindingUtil.getBinding<ViewRingtonePickerViewBinding>(dialog.requireView())!!.doneBtn.performClick()
        // Picking the ringtone only marks the form changed; the save happens on the back press
        // after this.
        waitFor("the save button") { viewModel.delegate.getSaveBtnEnable() }
        config.requireActivity().onBackPressed()
        waitFor("the ringtone on the doorbell") { status().getAsJsonObject("volume").get("ringtone").asString == "bell" }
    }

    // view and rename the doorbell's details
    @Test
    fun detailsRenameTheDoorbell() {
        val (host, _, binding) = openLoadedConfig()
        binding.detailsView.onClick!!.onClick(binding.detailsView.root)
        waitFor("the details screen") { current(host) is DoorBellDetailsFragment }
        // current() is the nav host's primary navigation fragment, so this reads the view model of
        // the details screen just opened.
        val details = ViewModelProvider(current(host)!!)[DoorBellDetailsViewModel::class.java]
        waitFor("the details") { details.delegate.getDoorBellNameValue() == "Front door" }
        // Rename and save are called on the view model, not through its views.
        details.onDoorBellNameChange("Garden gate")
        details.saveData()
        waitFor("the new name on the doorbell") { status().getAsJsonObject("system").get("name").asString == "Garden gate" }
        // The details screen closes on its own after saving.
        waitFor("back on the configuration") { current(host) is DoorBellConfigFragment }
    }

    // change the doorbell's Wi-Fi network
    @Test
    fun anotherNetworkIsJoined() {
        val (host, _, binding) = openLoadedConfig()
        binding.wifiView.onClick!!.onClick(binding.wifiView.root)
        waitFor("the network screen") { current(host) is DoorbellNetworkFragment }
        val network = ViewModelProvider(current(host)!!)[DoorbellNetworkViewModel::class.java]
        // Waits until the scan list holds a Network item with SSID "Guest".
        waitFor("the networks") { network.dataListLiveData.value?.any { it is DataItem.Network && it.network.ssid == "Guest" } == true }
        network.onItemClick(network.dataListLiveData.value!!.first { it is DataItem.Network && it.network.ssid == "Guest" })
        // Confirms with the button whose label is the translated title_activity_site_login string.
        tap(TranslationManager.getString(R.string.title_activity_site_login))
        waitFor("the doorbell on the new network") { status().getAsJsonObject("wireless").get("ssid").asString == "Guest" }
    }

    // set the doorbell's time zone
    @Test
    fun timeZoneIsSaved() {
        val (host, config) = openLoadedConfig()
        // Navigates with the generated directions (site, serial, 1) instead of tapping a row on
        // the screen.
        config.findNavController().navigate(DoorBellConfigFragmentDirections.actionDoorBellConfigFragmentToTimeZoneFragment(SITE, SERIAL, 1))
        waitFor("the time zone screen") { current(host) is TimeZoneFragment }
        val timeZone = ViewModelProvider(current(host)!!)[TimeZoneViewModel::class.java]
        waitFor("the time zones") { timeZone.timeZoneListLiveData.value?.isNotEmpty() == true }
        // Selects the zone by building a model directly; it need not be an item of the loaded
        // list.
        timeZone.onSelectedItem(TimeZoneModel("Europe/Paris", false, 0))
        timeZone.saveData()
        waitFor("the time zone on the doorbell") { status().getAsJsonObject("system").get("timezone").asString == "Europe/Paris" }
        // the doorbell sends no reply to a time zone: the screen closes once it is sent, not after a reply's timeout
        waitFor("back on the configuration", seconds = 2) { current(host) is DoorBellConfigFragment }
    }

    // define the motion zone on the doorbell's snapshot
    @Test
    fun motionZoneIsDrawnOnTheSnapshotAndSaved() {
        val (host, _, binding) = openLoadedConfig()
        // the doorbell's last snapshot in the cloud
        DoorbellStandIn.event(SITE, SERIAL, "move", 700)
        binding.videoZoneView.onClick!!.onClick(binding.videoZoneView.root)
        waitFor("the zone screen") { current(host) is DefineZoneFragment }
        val zone = ViewModelProvider(current(host)!!)[DefineZoneViewModel::class.java]
        // Both the thumbnail and the zone must arrive before saving, or the save could run against
        // a half-loaded screen.
        waitFor("the snapshot and the zone") { zone.thumbnailLiveData.value != null && zone.showDefineZoneLiveData.value != null }
        // The doorbell should then report x0 = 10 and y1 = 90 in motion_rect.
        zone.saveData(ZoneModel(10, 20, 100, 90, 160, 120))
        // Polls x0 until the write lands; y1 is then read once, since it arrives in the same
        // write.
        waitFor("the zone on the doorbell") { status().getAsJsonObject("motion").getAsJsonObject("motion_rect").get("x0").asInt == 10 }
        assertEquals(90, status().getAsJsonObject("motion").getAsJsonObject("motion_rect").get("y1").asInt)
    }

    // update the doorbell's firmware
    @Test
    fun firmwareUpdateInstallsTheLatestVersion() {
        val (host, _, binding) = openLoadedConfig()
        binding.updatesView.onClick!!.onClick(binding.updatesView.root)
        // On timeout, the message shows which fragment is current.
        waitFor("the update screen", state = { current(host) }) { current(host) is DoorbellUpgradeFragment }
        val upgrade = ViewModelProvider(current(host)!!)[DoorbellUpgradeViewModel::class.java]
        // Only the first doorbell in the list is updated and checked.
        waitFor("an update") { upgrade.delegateListLiveData.value?.firstOrNull()?.hasUpdates == true }
        upgrade.onItemUpdateClick(upgrade.delegateListLiveData.value!!.first())
        // the screen shows the installed version as "v1.2.3"
        waitFor("the new version", seconds = 40) { upgrade.delegateListLiveData.value!!.first().version == "v1.2.3" }
        assertEquals("1.2.3", status().getAsJsonObject("system").get("version").asString)
    }

    // the update screen keeps its doorbell when Android writes its arguments out (the app's process ended in the background)
    @Test
    fun updateScreenKeepsItsDoorbellWhenSaved() {
        val (host, _, binding) = openLoadedConfig()
        binding.updatesView.onClick!!.onClick(binding.updatesView.root)
        waitFor("the update screen", state = { current(host) }) { current(host) is DoorbellUpgradeFragment }
        // Writes the arguments bundle into a Parcel and rewinds to position 0 so it can be read
        // back, as when Android saves the fragment's state.
        val parcel = Parcel.obtain().apply { writeBundle(current(host)!!.requireArguments()); setDataPosition(0) }
        val restored = DoorbellUpgradeFragmentArgs.fromBundle(parcel.readBundle(javaClass.classLoader)!!)
        // The restored item model must still list exactly this one site and serial pair.
        assertEquals(listOf(SITE to SERIAL), restored.itemModel.doorbellList)
    }

    // reboot the doorbell
    @Test
    fun rebootAfterConfirmation() {
        val (_, _, binding, viewModel) = openLoadedConfig()
        binding.rebootView.onClick!!.onClick(binding.rebootView.root)
        // The reboot goes out only after the translated "reboot" confirmation is tapped.
        tap(TranslationManager.getString(R.string.reboot))
        // The screen marks the doorbell offline once the reboot is sent.
        waitFor("the doorbell shown restarting") { viewModel.delegate.isOffline }
    }

    // collect and share the doorbell's logs
    @Test
    fun logsAreZippedAndShared() {
        val (_, config, binding) = openLoadedConfig()
        binding.logsView.onClick!!.onClick(binding.logsView.root)
        var started: Intent? = null
        // Robolectric's nextStartedActivity removes the intent from its queue, so the first
        // non-null one is kept in started instead of being asked for twice.
        waitFor("the share chooser") { shadowOf(config.requireActivity()).nextStartedActivity?.also { started = it } != null }
        // The logs are offered through a share chooser, not sent to a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, started!!.action)
    }

    // free recording trial offer from the doorbell's configuration
    @Test
    fun freeRecordingsTrialOffersThePremiumPlan() {
        val siteId = DoorbellScreens.seedSite()
        // the doorbell, on no recording plan, recorded a visitor: one of its free recordings
        DoorbellStandIn.event(SITE, SERIAL, "ring", 600)
        val (host, config, binding, viewModel) = openLoadedConfig(siteId)
        waitFor("the free recordings") { viewModel.delegate.freeRecordDelegate.showFreeRecording && binding.freeRecordView.isShown }
        // The free allowance is 3 recordings, and the event above must have used at least one.
        assertEquals(3, viewModel.delegate.freeRecordDelegate.maxValue)
        assertTrue(viewModel.delegate.freeRecordDelegate.currentValue > 0)
        // The first child of the free-record view is what opens the trial dialog.
        binding.freeRecordView.getChildAt(0).performClick()
        waitFor("the trial dialog") { config.requireActivity().supportFragmentManager.findFragmentByTag("RecordingFreeTrialDialog")?.view != null }
        // "Discover" in the trial dialog leads to the premium promotion screen.
        tap(TranslationManager.getString(R.string.discover))
        waitFor("the premium offer") { current(host) is DoorbellPromotionFragment }
    }
}
