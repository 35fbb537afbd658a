/*
 * Backs a screen for editing a doorbell's motion-detection zone. onDoorBell resolves the doorbell,
 * then loadThumbnail retries every 200 ms until the download helper returns a thumbnail file that
 * exists. It then posts the file's bytes and calls initConfigData, which caches the doorbell
 * status and posts a ZoneModel built from the motion rectangle and the video resolution. saveData
 * later reuses that cached status to write the edited rectangle, and reports the outcome through
 * savedSuccessfullyLiveData. Zone loading and save loading each have their own LiveData flag.
 */
package com.renvotra.gold.ui.screens.defineZone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.ToolBarDelegate
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.Motion
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellStatus
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionRect
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate
import com.renvotra.gold.uiUtils.customViews.defineZone.ZoneModel
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every LiveData here is set with postValue, so the coroutines may publish from any dispatcher.
 */
class DefineZoneViewModel (
    private val navRepo: NavigationRepo,
    private val doorBellFactory: DoorBellFactory,
    private val toolBarDelegate: ToolBarDelegate,
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper,
)  : ViewModel() {


    val showLoadingLiveData = MutableLiveData<Boolean>()
    val savedSuccessfullyLiveData = MutableLiveData<Boolean>()
    val showDefineZoneLiveData = MutableLiveData<ZoneModel?>()
    val showDefineZoneLoadingLiveData = MutableLiveData<Boolean>()
    val thumbnailLiveData = MutableLiveData<ByteArray?>()
    /**
     * Set by onDoorBell; while it is null, thumbnail loading, status loading and saving skip every
     * doorbell call.
     */
    internal var doorbell: DoorBellV1? = null
    /**
     * Filled by initConfigData; saveData copies its sensitivity, LED and detection settings, which
     * are null if saving happens before the status has loaded.
     */
    internal var doorbellStatus: DoorBellStatus? = null

    private val configDelegate = DoorBellConfigurationDelegate()

    private var isStopped = false

    init {
        // Any navigation type other than USER counts as installer; isInstaller applies the same
        // test.
        configDelegate.isInstaller = navRepo.navType != NavType.USER
    }
    fun getToolBarDelegate() = toolBarDelegate






    fun onDoorBell(siteToken: String, doorbellSerial: String, doorbellVersion: Int) {
        // The cast throws if the factory returns an object that is not a DoorBellV1.
        this.doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, doorbellVersion) as DoorBellV1
        loadThumbnail()
    }

    private fun loadThumbnail() {
        viewModelScope.safeLaunch(Dispatchers.IO) {
            // The zone spinner is shown again on every polling attempt and is hidden only after a
            // thumbnail is found.
            showZoneLoading()
            val thumbnailFile =  doorbell?.let {
                doorbellRecordDownloadHelper.getThumbnail(it)
            }

            // The helper may return a file that does not exist yet, so both the null case and the
            // missing-file case lead to another attempt.
            if (thumbnailFile != null && thumbnailFile.exists()) {
                try {
                    val bytes = thumbnailFile.readBytes()
                    thumbnailLiveData.postValue(bytes)
                    // The file is deleted after its bytes are posted; a read or delete failure is
                    // only printed, and config loading still goes ahead.
                    thumbnailFile.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                initConfigData()
                hideZoneLoading()
            } else {
                // Thumbnail not available yet, poll again shortly
                delay(200)
                // Each retry launches a new coroutine rather than looping inside this one.
                loadThumbnail()
            }
        }
    }

    fun onStop() {
        isStopped = true
        toolBarDelegate.setIsVisible(true)
    }

    fun onResume() {
        toolBarDelegate.setIsVisible(false)

        if (!isStopped) return

        isStopped = false
    }

    private fun initConfigData() {
        viewModelScope.launch {
            showZoneLoading()
            doorbell?.let {

                val statusResponse = it.getStatus()

                statusResponse?.data?.status?.let { status ->

                    this@DefineZoneViewModel.doorbellStatus = status


                    status.motion?.motionRect?.let { motionRect ->
                        val width = status.audioVideo?.resolution?.width ?: -1
                        val height = status.audioVideo?.resolution?.height ?: -1

                        if (width != -1 && height != -1 ) {
                            // For example, rect (10,20,300,200) on a 1280x720 stream posts
                            // ZoneModel(10, 20, 300, 200, 1280, 720).
                            showDefineZoneLiveData.postValue(ZoneModel(
                                motionRect.x0,
                                motionRect.y0,
                                motionRect.x1,
                                motionRect.y1,
                                width,
                                height,
                            ))
                        }
                    }

                }
            }
            // Runs whether or not a zone was posted, so the spinner also clears on a missing
            // status or missing resolution.
            hideZoneLoading()
        }
    }

    private fun showZoneLoading() {
        showDefineZoneLoadingLiveData.postValue(true)
    }

    private fun hideZoneLoading() {
        showDefineZoneLoadingLiveData.postValue(false)
    }

    fun saveData(selectedZone: ZoneModel?) {
        viewModelScope.launch {

            // A null zone skips the write, but the status check below still runs and reports a
            // result.
            if (selectedZone != null) {
                showLoading()

                // The motion settings are taken from the cached status so that only the rectangle
                // changes.
                val sensitivity = doorbellStatus?.motion?.sensitivity
                val motionLed = doorbellStatus?.motion?.motionLed
                val motionDetection = doorbellStatus?.motion?.motionDetection

                val motionRect = MotionRect(
                    selectedZone.x0,
                    selectedZone.x1,
                    selectedZone.y0,
                    selectedZone.y1,
                )

                val motion = Motion(
                    motionDetection,
                    sensitivity,
                    motionRect,
                    motionLed,
                )

                doorbell?.setMotion(motion, true)
            }

            // The status is read again after the write. isRetainMsg reports failure (false) and
            // any other response reports success. If the doorbell or the response is null, nothing
            // is posted.
            doorbell?.getStatus()?.apply {
                if (this.isRetainMsg) {
                    postConnectionError()
                } else {
                    postSavedData()
                }
            }
        }
    }

    fun getDoorBellName(): String {
        // The label is built from the status held by GeneralSettingsManager, with the doorbell
        // serial passed alongside it.
        val doorbellStatusResponse = GeneralSettingsManager.getInstance().getDoorbellStatus(doorbell)
        return getDisplayDoorbellLabel(doorbellStatusResponse, doorbell?.doorbellSerial)
    }

    internal fun postSavedData() {
        hideLoading()
        savedSuccessfullyLiveData.postValue(true)
    }


    internal fun postConnectionError() {
        hideLoading()
        savedSuccessfullyLiveData.postValue(false)
    }

    internal fun showLoading() {
        showLoadingLiveData.postValue(true)
    }

    private fun hideLoading() {
        showLoadingLiveData.postValue(false)
    }

    fun isInstaller(): Boolean {
        return navRepo.navType != NavType.USER
    }


}
