/*
 * Drives a doorbell settings screen: it loads one doorbell and its status, copies that status into
 * a shared DoorBellConfigurationDelegate bound to the form, compares the form against the status
 * to enable saving, and writes edits back to the device. onDoorBell must run first, because it
 * sets the site, the doorbell, the slider ranges and the click listeners before filling the form
 * from cached status and then from a live fetch. Requests for dialogs, pickers and navigation are
 * posted to LiveData fields that the screen observes. A property-change callback on the delegate
 * recomputes the changed state on each edit; refreshUi attaches it, while onDetailsClick and
 * onCleared detach it. Installer and user modes read panel outputs and doors from different
 * sources.
 */
package com.renvotra.gold.ui.screens.doorBellConfig

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.Observable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.TimeZoneDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.ZipManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.Models.AssignedOutputType
import com.renvotra.gold.Models.InstallerLoginSession
import com.renvotra.gold.Models.NotificationCategoryType
import com.renvotra.gold.Models.Ringtone
import com.renvotra.gold.Models.SoundSettings
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.Motion
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.VolumeRequest
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellStatus
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionRect
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.AudioVideo
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.DoorBellFreeRecord
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.DoorBellSystem
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.VolumeStatus
import com.renvotra.gold.bearer
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.ui.screens.doorbellUpgrade.DoorbellUpgradeModel
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneFactory
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneItemModel
import com.renvotra.gold.ui.screens.ringtonePicker.RingtoneModel
import com.renvotra.gold.ui.screens.soundSelector.SoundSelectorModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.gold.utils.network.apiv6.service.ApiV6Service
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import com.renvotra.neware.model.SitesFromDbModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The context is used only to build ringtone previews in fetchDoorbellRingtoneList; the
 * repositories supply site, sound and assigned-output data.
 */
class DoorBellConfigViewModel(
    private val context: Context,
    private val doorBellFactory: DoorBellFactory,
    private val v6Service: ApiV6Service,
    private val installerLoginSession: InstallerLoginSession,
    val navRepo: NavigationRepo,
    val timeZoneDelegate: TimeZoneDelegate,
    private val soundRepo: SoundRepo,
    private val siteRepo: SitesRepository
) : ViewModel() {

    /**
     * Resolved from the site token in onDoorBell; null if the token matches no stored site, in
     * which case sound settings fall back to the general sound.
     */
    var site: SitesFromDbModel? = null
    var doorbell: DoorBell? = null
    /**
     * Read by checkIfOffline, by the property-change callback and by saveData for the mic value;
     * while it is null the callback does nothing and checkIfOffline first reports offline.
     */
    var doorbellStatus: DoorBellStatus? = null
    /**
     * Set only in user mode, so in installer mode it stays null and the PGM and door lists come
     * from RuntimeStatusManager instead.
     */
    private var siteConnectionWorker: SiteConnectionWorker? = null
    /**
     * The output currently chosen for the doorbell: loaded in onDoorBell, replaced by
     * setAssignedOutput and written back in saveData.
     */
    private var mAssignedOutput: AssignedOutput? = null

    /**
     * Set only by onRingtoneResult; while non-null it takes priority over the stored call sound in
     * loadSoundSettings and, whatever its value, makes isPropertyChanged report a change.
     */
    private var selectedDoorbellSoundSettings: SoundSettings.SoundItemSettings? = null

    /**
     * Every LiveData here is written with postValue, so coroutines on the IO dispatcher can set
     * them; the Unit ones are bare signals with no payload.
     */
    val isMasterLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showUpdatesLiveData = MutableLiveData<Unit>()
    val showLowWifiDialogLiveData = MutableLiveData<Unit>()
    val showFreeRecordTrialDialogLiveData = MutableLiveData<Unit>()
    val showDetailsLiveData = MutableLiveData<Unit>()
    val showDoorbellRingtonesLiveData = MutableLiveData<RingtoneModel>()
    val showCallRingtonesLiveData = MutableLiveData<SoundSelectorModel>()
    val showQrCodeLiveData = MutableLiveData<Unit>()
    val showDeleteDialogLiveData = MutableLiveData<String>()
    val showDeleteErrorDialogLiveData = MutableLiveData<Unit>()
    val showDoorbellPromotionLiveData = MutableLiveData<Unit>()
    val onDeleteFinishedLiveData = MutableLiveData<String>()
    val shareFileLiveData = MutableLiveData<File>()
    val showWifiConfigLiveData = MutableLiveData<Boolean>()
    /**
     * Only true is posted by the code here, and only after a save whose status check succeeds.
     */
    val formSavedSuccessfullyLiveData = MutableLiveData<Boolean?>()
    val showErrorDialogLiveData = MutableLiveData<Unit>()
    val showDefineZoneLiveData = MutableLiveData<Unit>()
    val showRebootDialogLiveData = MutableLiveData<String>()
    val showInstallGuideLiveData = MutableLiveData<Unit>()
    val showAssignOutputLiveData = MutableLiveData<AssignOutputModel>()
    /**
     * The single state holder bound to the form: the set* methods write into it, isPropertyChanged
     * reads from it, and saveData builds its requests from it.
     */
    val delegate = DoorBellConfigurationDelegate()

    /**
     * Each property change starts an IO coroutine that recomputes isPropertyChanged against
     * doorbellStatus.
     */
    private val callBack: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                // re-evaluate whether the form differs from the last known doorbell status
                doorbellStatus?.let { toggleSaveBtn(it) }
            }
        }
    }

    /**
     * Must be called before the other methods, because it sets site and doorbell, which almost
     * every other method reads.
     */
    fun onDoorBell(model: DoorBellConfigModel, worker: SiteConnectionWorker?) {
        site = siteRepo.getSiteBySiteToken(model.siteToken)
        // Any navigation type other than USER counts as installer mode.
        delegate.isInstaller = navRepo.navType != NavType.USER
        doorbell =
            doorBellFactory.getDoorbell(model.siteToken, model.doorbellSerial, model.version)

        // Slider ranges are set before any status values are written: mic and speaker gain run
        // from 12 to 26, ring volume from 40 to 100, voice volume from 50 to 100, and IR power
        // from 0 to 100.
        delegate.micGainDelegate.run {
            minValue = 12
            maxValue = 26
            hasScale = true
        }

        delegate.speakerGainDelegate.run {
            minValue = 12
            maxValue = 26
            hasScale = true
        }

        delegate.ringVolumeDelegate.run {
            minValue = 40
            maxValue = 100
            hasScale = true
        }


        delegate.voiceVolumeDelegate.run {
            minValue = 50
            maxValue = 100
            hasScale = true
        }

        delegate.irPowerDelegate.run {
            minValue = 0
            maxValue = 100
            hasScale = true
        }

        // The assign-output row opens onAssignOutputClick, which builds the list of PGMs and doors
        // to choose from.
        delegate.doorbellControlDelegate.run {
            label = TranslationManager.getString(R.string.assign_output)
            textValueHint = TranslationManager.getString(R.string.select)
            isSelectable = true
            setClickListener(::onAssignOutputClick)
        }

        delegate.callRingtoneDelegate.run {
            label = TranslationManager.getString(R.string.call_from_doorbell)
            hasDivider = false
            setIsSelectable(true)
            setClickListener { onCallRingtoneClick() }
        }

        // Both branches load the assigned output in the same way; only the user branch keeps the
        // worker.
        when (delegate.isInstaller) {
            true -> {
                mAssignedOutput =
                    GeneralSettingsManager.instance.getAssignedOutput(site, doorbell?.doorbellSerial)
            }
            false -> {
                siteConnectionWorker = worker
                mAssignedOutput =
                    GeneralSettingsManager.instance.getAssignedOutput(site, doorbell?.doorbellSerial)
            }
        }
        // An empty label when nothing is assigned matches the empty fallback in isPropertyChanged,
        // so a doorbell with no output does not count as changed.
        delegate.doorbellControlDelegate.textValue = mAssignedOutput?.label ?: ""
        // Fills the form at once from the status held by GeneralSettingsManager; initConfigData
        // then replaces it with a live fetch.
        val status = GeneralSettingsManager.instance.getDoorbellStatus(doorbell)?.data?.status
        updateConfigData(status)
        initConfigData()
    }

    /**
     * The coroutine runs on the main dispatcher. It shows loading, waits for getStatus, refills
     * the form only if a status came back, checks connectivity and hides loading.
     * loadSoundSettings runs immediately and does not wait for the fetch. onDoorbellNetworkChanged
     * calls this again.
     */
    private fun initConfigData() {
        viewModelScope.launch {
            showLoading()
            val response = doorbell?.getStatus()
            response?.data?.status?.let {
                updateConfigData(it)
            }
            checkIfOffline()
            hideLoading()
        }
        loadSoundSettings()
    }

    /**
     * Runs the two-argument fill with this view model and then recomputes the save state; a null
     * status is still passed to the fill, but the recompute is skipped.
     */
    private fun updateConfigData(doorbellStatus: DoorBellStatus?) {
        viewModelScope.launch {
            // the form filled by the fullest form of this step (it also shows the free recordings and the motion zone)
            updateConfigData(doorbellStatus, this@DoorBellConfigViewModel)
            doorbellStatus?.let { toggleSaveBtn(it) }
        }
    }

    /**
     * Shows the counter on a 0..max scale; tapping the row posts the free-record trial dialog.
     */
    internal fun setFreeRecord(model: DoorBellFreeRecord) {
        delegate.freeRecordDelegate.apply {
            currentValue = model.counter
            maxValue = model.max
            minValue = 0
            setClickListener(::onFreeRecordClick)
        }
    }

    /**
     * Posts an immediate guess first (offline if there is no status or if offline is already set),
     * then pings on IO and overwrites that guess. Any code other than HTTP 200, or a missing
     * response, means offline; for example, a ping that returns 503 sets offline to true.
     */
    internal fun checkIfOffline() {
        postOffline(doorbellStatus == null || delegate.isOffline)
        viewModelScope.launch(Dispatchers.IO) {
            val isPingSuccessful = doorbell?.sendPing()?.code == HttpURLConnection.HTTP_OK
            postOffline(!isPingSuccessful)
        }
    }

    /**
     * Uses this site's device settings for the doorbell serial; if there is no site or no entry
     * for that serial, it uses the first device entry of the general sound. A pending selection
     * overrides the stored call sound, and the mute-all flag always comes from the general sound.
     */
    private fun loadSoundSettings() {
        val generalSound = soundRepo.getGeneralSound()
        val siteSound =
            site?.let { soundRepo.getSiteSound(it) }?.getDeviceSettings(doorbell?.doorbellSerial)
                ?: generalSound.deviceSoundList.firstOrNull()

        delegate.callRingtoneDelegate.setSettings(
            selectedDoorbellSoundSettings ?: siteSound?.callSound,
            generalSound.isMuteAll
        )
    }

    /**
     * A missing IR power is shown as 0, the same default isPropertyChanged compares against, so
     * the gap does not count as a change.
     */
    internal fun setAudioVideo(audioVideo: AudioVideo) {
        delegate.nightDelegate.apply {
            setDefaultNightMode(audioVideo.nightMode)
            nightMode = audioVideo.nightMode
            isAutoNightOn = audioVideo.autoNight
        }
        delegate.irPowerDelegate.apply {
            currentValue = audioVideo.irPower ?: 0
        }
    }

    internal fun toggleSaveBtn(status: DoorBellStatus) {
        delegate.isPropertyChanged = isPropertyChanged(status)
    }

    /**
     * Compares each form value with its status field and returns true if any differ. The
     * comparisons are null-safe, so a null on both sides counts as equal.
     */
    private fun isPropertyChanged(status: DoorBellStatus): Boolean {
        val isSensPirChanged = delegate.getMotion().sensitivity?.pir != status.motion?.sensitivity?.pir ||
                delegate.getMotion().motionDetection?.pir != status.motion?.motionDetection?.pir
        val isSensVideoChanged =
            delegate.getMotion().sensitivity?.video != status.motion?.sensitivity?.video ||
                    delegate.getMotion().motionDetection?.video != status.motion?.motionDetection?.video
        val isSoundChanged = selectedDoorbellSoundSettings != null

        // The cooldown is mapped through getMotionFreqValue before comparing; for example, a
        // cooldown of 900 becomes 2 and is checked against the slider position.
        val isFreqRateChanged =
            delegate.motionFrequencyDelegate.currentValue != getMotionFreqValue(status.motion?.motionDetection?.cooldown)

        val isIrPowerChanged =
            delegate.irPowerDelegate.currentValue != (status.audioVideo?.irPower ?: 0)

        val isRingVolChanged = delegate.ringVolumeDelegate.currentValue != status.volume?.ring
        val isRingtoneChanged = delegate.doorbellRingtoneDelegate.currentValue != status.volume?.ringTone
        val isVoiceSpeakerChanged =
            delegate.voiceVolumeDelegate.currentValue != status.volume?.speaker
        val isSpeakerGainChanged =
            delegate.speakerGainDelegate.currentValue != status.volume?.speakerGain
        val isMicGainChanged = delegate.micGainDelegate.currentValue != status.volume?.micGain
        val isParadoxLogoChanged =
            delegate.paradoxLogoDelegate.isSwitchedOn != status.system?.logo
        val isVolumeChanged = isRingVolChanged || isRingtoneChanged || isVoiceSpeakerChanged ||
                isSpeakerGainChanged || isMicGainChanged || isParadoxLogoChanged

        val isNightChanged =
            delegate.nightDelegate.isAutoNightOn != status.audioVideo?.autoNight ||
                    delegate.nightDelegate.nightMode != status.audioVideo?.nightMode

        val isNameChanged =
            delegate.doorBellName != status.system?.name
        // The Elvis operator binds tighter than !=, so the form text is compared with the stored
        // label or with an empty string. The lookup uses the worker's site, which is null in
        // installer mode.
        val isAssignOutputChanged =
            delegate.doorbellControlDelegate.textValue != GeneralSettingsManager.instance.getAssignedOutput(
                siteConnectionWorker?.site,
                doorbell?.doorbellSerial
            )?.label ?: ""


        return isSensPirChanged || isSensVideoChanged
                || isSoundChanged || isVolumeChanged || isNightChanged
                || isAssignOutputChanged || isFreqRateChanged || isIrPowerChanged
                || isNameChanged
    }

    /**
     * Updates both the form-wide flag and the Wi-Fi row's own flag, so the two never disagree.
     */
    private fun postOffline(isOffline: Boolean) {
        delegate.isOffline = isOffline
        delegate.doorbellWifiDelegate.isOffline = isOffline
    }

    internal fun setDefineZone(motionRect: MotionRect) {
        delegate.defineZoneDelegate.apply {
            x0 = motionRect.x0
            x1 = motionRect.x1
            y0 = motionRect.y0
            y1 = motionRect.y1
        }
    }

    /**
     * Null entries are dropped from the ringtone list, and a null list becomes empty. A missing
     * ringtone falls back to a fixed default name.
     */
    internal fun setVolume(volume: VolumeStatus) {
        delegate.ringVolumeDelegate.currentValue = volume.ring
        delegate.voiceVolumeDelegate.currentValue = volume.speaker
        delegate.doorbellRingtoneDelegate.dataList = volume.ringToneList?.filterNotNull() ?: emptyList()
        delegate.micGainDelegate.currentValue = volume.micGain
        delegate.speakerGainDelegate.currentValue = volume.speakerGain
        setDoorbellRingtone(volume.ringTone ?: "Paradox")
    }

    /**
     * A slider reads 0 whenever its detection is off, whatever its sensitivity. The video value is
     * shown one higher than stored, so a stored 2 with video on appears as 3. PIR is shown as
     * stored.
     */
    internal fun setSensitivity(motion: Motion) {
        val genValue = motion.sensitivity
        val isPirOn = motion.motionDetection?.pir ?: false
        val isVideoOn = motion.motionDetection?.video ?: false
        val pir = if (isPirOn) genValue?.pir ?: 0 else 0
        val video = if (isVideoOn) genValue?.video?.plus(1) ?: 0 else 0
        delegate.pirDelegate.apply {
            currentValue = pir
            minDisplayValue = "1m"
            maxDisplayValue = "4m"
        }
        delegate.videoDelegate.apply {
            currentValue = video
            minDisplayValue = TranslationManager.getString(R.string.less)
            maxDisplayValue = TranslationManager.getString(R.string.more)
        }
        delegate.motionFrequencyDelegate.currentValue =
            getMotionFreqValue(motion.motionDetection?.cooldown)
    }

    /**
     * Missing wireless data shows as level 0, the name "Wifi" and disconnected; a missing battery
     * level shows as -1. Tapping the Wi-Fi part posts the low-Wi-Fi dialog.
     */
    internal fun setConnectivity(status: DoorBellStatus) {
        delegate.connectivityDelegate.apply {
            setShowWifiInformation(true)
            wifiLevel = status.wireless?.link ?: 0
            wifiName = status.wireless?.ssid ?: "Wifi"
            isWifiConnected = status.wireless?.online ?: false
            setIsPlugged(status.system?.acStatus ?: "Plug")
            batteryLevel = status.system?.batteryLevel ?: -1
            setBatteryState(status.system?.batteryState ?: "")
            isTamper = status.system?.tamper ?: false
            setWifiClickListener {
                showLowWifiDialogLiveData.postValue(Unit)
            }
        }
    }

    /**
     * A cooldown of 450 maps to 1 and 900 maps to 2; any other value, including null (turned into
     * -1), maps to 0.
     */
    private fun getMotionFreqValue(coolDown: Long?): Int {
        val value = coolDown ?: -1
        return when (value) {
            450L -> 1
            900L -> 2
            else -> 0
        }
    }

    /**
     * The premium promotion is shown only when the device is not paid; a missing name or time zone
     * becomes an empty string.
     */
    internal fun setDetails(system: DoorBellSystem) {
        delegate.doorBellName = system.name ?: ""
        delegate.doorBellVersion = system.doorbellModel
        delegate.panelSerialNumber = system.panelId
        delegate.doorBellId = system.deviceId
        delegate.showPremiumPromotion = !system.paid
        delegate.paradoxLogoDelegate.isSwitchedOn = system.logo
        timeZoneDelegate.currentValue = system.timezone ?: ""
    }

    /**
     * Sends motion, system, volume and night-mode settings one after another, then saves any
     * pending call sound and the assigned output. Success is judged only by a fresh getStatus
     * afterwards. If doorbell is null, nothing is sent and the null status leads to the connection
     * error.
     */
    fun saveData() {
        showLoading()
        viewModelScope.launch {
            doorbell?.let {
                doorbell?.setMotion(delegate.getMotion(), true)
                doorbell?.setSystem(
                    true,
                    delegate.doorBellNameValue,
                    delegate.paradoxLogoDelegate.isSwitchedOn,
                    true,
                    true
                )
                // The mic value comes from the last known status, not from the form; every other
                // volume field comes from the delegate.
                doorbell?.setVolume(
                    VolumeRequest(
                        doorbellStatus?.volume?.mic,
                        delegate.voiceVolumeDelegate.currentValue,
                        delegate.ringVolumeDelegate.currentValue,
                        delegate.doorbellRingtoneDelegate.currentValue,
                        delegate.micGainDelegate.currentValue,
                        delegate.speakerGainDelegate.currentValue
                    ), true
                )
                doorbell?.setNightMode(
                    delegate.nightDelegate.nightMode,
                    delegate.nightDelegate.isAutoNightOn,
                    delegate.irPowerDelegate.currentValue,
                    true
                )

                // Stores into this site's sound settings, or into the general sound if there is no
                // site. The device entry is the one for this serial; otherwise the first general
                // entry is used and retagged with this serial. The result is written to the
                // repository only when a site exists.
                selectedDoorbellSoundSettings?.let {
                    val generalSound = soundRepo.getGeneralSound()
                    val siteSound = site?.let { site -> soundRepo.getSiteSound(site) } ?: generalSound
                    val deviceSoundSettings = siteSound.getDeviceSettings(doorbell?.doorbellSerial)
                        ?: generalSound.deviceSoundList.firstOrNull()?.also { deviceSoundSettings ->
                            deviceSoundSettings.deviceSerial = doorbell?.doorbellSerial
                        }
                    deviceSoundSettings?.let {
                        it.callSound = selectedDoorbellSoundSettings
                    }
                    siteSound.setDeviceSoundSettings(deviceSoundSettings)
                    site?.let { soundRepo.setSiteSound(it, siteSound) }
                }

                // mAssignedOutput is passed as it is, including null.
                GeneralSettingsManager.instance.setAssignedOutput(
                    site,
                    doorbell?.doorbellSerial,
                    mAssignedOutput
                )
            }

            val response = doorbell?.getStatus()
            when {
                // A null response or a null retain flag, like a true flag, is treated as a
                // connection error.
                response?.isRetainMsg ?: true -> postConnectionError()
                else -> postSavedData()
            }
        }
    }

    /**
     * Ends a save by hiding loading and signalling success.
     */
    private fun postSavedData() {
        hideLoading()
        formSavedSuccessfullyLiveData.postValue(true)
    }

    /**
     * Shared failure path for save, update, log, reboot and status checks; besides showing the
     * error dialog it marks the doorbell offline.
     */
    private fun postConnectionError() {
        hideLoading()
        showErrorDialogLiveData.postValue(Unit)
        postOffline(true)
    }

    /**
     * Sets only the form value; saveData later sends it in the volume request.
     */
    fun setDoorbellRingtone(name: String) {
        delegate.doorbellRingtoneDelegate.currentValue = name
    }

    /**
     * Runs on IO because RingtoneFactory builds a ringtone for each name. IDs are list positions
     * as strings, and the item equal to the current value is marked selected; for example, for the
     * list [A, B] with B current, the IDs are "0" and "1" and the second item is selected.
     */
    private fun fetchDoorbellRingtoneList() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            val current = delegate.doorbellRingtoneDelegate.currentValue
            val list = delegate.doorbellRingtoneDelegate.dataList.mapIndexed { index, item ->
                RingtoneItemModel(
                    id = index.toString(),
                    text = item,
                    ringtone = RingtoneFactory.getRingtone(context, item),
                    isSelected = current == item
                )
            }
            hideLoading()
            showDoorbellRingtonesLiveData.postValue(
                RingtoneModel(
                    list,
                    TranslationManager.getString(R.string.doorbell_ringtones)
                )
            )
        }
    }

    /**
     * The title is formatted from two translated strings, the mute option is off, and the category
     * is DEVICE_CALL; the answer comes back through onRingtoneResult.
     */
    private fun fetchCallRingtoneList() {
        showCallRingtonesLiveData.postValue(
            SoundSelectorModel(
                title = stringFormat(
                    TranslationManager.getString(R.string.select_sound_title),
                    TranslationManager.getString(R.string.call)
                ),
                ringtone = delegate.callRingtoneDelegate.getRingtone(),
                hasMute = false,
                type = NotificationCategoryType.DEVICE_CALL
            )
        )
    }

    //region onClick
    fun onDetailsClick() {
        // Detaches the change callback before leaving for the details screen; refreshUi attaches
        // it again on return.
        delegate.removeOnPropertyChangedCallback(callBack)
        showDetailsLiveData.postValue(Unit)
    }

    fun onUpdatesClick() {
        showLoading()
        viewModelScope.launch {
            // A null response returns through postConnectionError; a retained message is treated
            // the same way. Only a non-retained status opens the updates screen.
            val response = doorbell?.getStatus() ?: return@launch postConnectionError()
            if (!response.isRetainMsg) {
                hideLoading()
                showUpdatesLiveData.postValue(Unit)
            } else postConnectionError()
        }
    }

    fun onDoorBellRingtoneClick() {
        fetchDoorbellRingtoneList()
    }

    fun onCallRingtoneClick() {
        fetchCallRingtoneList()
    }

    fun onGenerateQR() {
        showQrCodeLiveData.postValue(Unit)
    }

    fun onDeleteDoorBell() {
        showDeleteDialogLiveData.postValue(delegate.doorBellName)
    }

    /**
     * The zip is built with the view's context. A null log or a zip that fails to build posts the
     * connection error. Loading is hidden before the file is shared.
     */
    fun onGenerateLogs(v: View) {
        showLoading()
        viewModelScope.launch {
            val data = doorbell?.getLog()?.data
            if (data == null) {
                postConnectionError()
                return@launch
            }
            val logFile =
                ZipManager.getInstance().getZipLogsFromData(v.context, data, "doorbell_log")
            hideLoading()
            if (logFile != null) {
                shareFileLiveData.postValue(logFile.file)
            } else {
                postConnectionError()
            }
        }
    }

    private fun showLoading() {
        showLoadingLiveData.postValue(true)
    }

    private fun hideLoading() {
        showLoadingLiveData.postValue(false)
    }
    //endregion

    fun getUpgradeModel(): DoorbellUpgradeModel {
        // Wraps the current doorbell in a list of zero or one item for the upgrade screen.
        val doorbells = if (doorbell != null) {
            listOf(doorbell!!)
        } else {
            emptyList()
        }
        return DoorbellUpgradeModel(doorbells)
    }

    /**
     * Calls the delete endpoint with the installer's access token in bearer form, sending empty
     * strings if the token or serial is missing.
     */
    fun deleteDevice() {
        showLoading()
        viewModelScope.launch {
            val loginResponse = installerLoginSession.loginResponse
            val response = fetchDeleteModuleBySerial(v6Service.deleteDeviceBySerial(
                (loginResponse?.accessToken ?: "").bearer(),
                doorbell?.doorbellSerial ?: ""
            )).data
            // Success requires a status of "ok" in any letter case; a null status counts as
            // failure.
            val isSuccessful = response?.status.equals("ok", true)
            return@launch when {
                !isSuccessful -> {
                    showDeleteErrorDialogLiveData.postValue(Unit)
                }
                else -> {
                    // On success it resets the local doorbell, refreshes every site and reports
                    // the deleted serial; the trailing also hides loading on both paths.
                    doorbell?.reset()
                    V6SiteUpdateProcess().updateAll()
                    onDeleteFinishedLiveData.postValue(doorbell?.doorbellSerial)
                }
            }.also { hideLoading() }
        }
    }

    /**
     * Ignored while offline, so Wi-Fi setup opens only for a reachable doorbell.
     */
    fun onWifiClick() {
        if (delegate.isOffline) {
            return
        }
        showWifiConfigLiveData.postValue(true)
    }

    fun onDoorbellNetworkChanged() {
        initConfigData()
    }

    fun onRebootDoorBell() {
        showRebootDialogLiveData.postValue(delegate.doorBellName)
    }

    fun onDefineZoneClick() {
        showDefineZoneLiveData.postValue(Unit)
    }

    fun onGuidClick() {
        showInstallGuideLiveData.postValue(Unit)
    }

    /**
     * The first PGM is offered as a utility key when its panel lacks PGM timers and it has a
     * label. Then every enabled PGM with a label is added as a PGM, so the first one can appear in
     * both roles. Doors need to be enabled and labelled.
     */
    private fun onAssignOutputClick() {
        val outputs = arrayListOf<AssignedOutput>()
        getPgmList()?.getOrNull(0)?.let { pgm ->
            if (isUtilityKey(pgm) && pgm.label.isNotEmpty()) {
                outputs.add(
                    AssignedOutput(
                        AssignedOutputType.UTILITY_KEY,
                        pgm.index(),
                        pgm.label
                    ).apply { iconResId = getPgmIcon(pgm) })
            }
        }
        getPgmList()
            ?.forEach { pgm ->
                if (pgm.isEnabled && pgm.label.isNotEmpty()) {
                    outputs.add(
                        AssignedOutput(
                            AssignedOutputType.PGM,
                            pgm.index(),
                            pgm.label
                        ).apply { iconResId = getPgmIcon(pgm) })
                }
            }

        val doorsList = arrayListOf<AssignedOutput>()
        getDoorList()
            ?.forEach { model ->
                if (model.isEnabled && model.label.isNotEmpty()) {
                    doorsList.add(
                        AssignedOutput(
                            AssignedOutputType.DOOR,
                            model.index(),
                            model.label
                        ).apply { iconResId = getDoorIcon(model) })
                }
            }

        when {
            // The picker opens when there is at least one output or at least one door. Otherwise
            // the error dialog is posted.
            outputs.isNotEmpty() || doorsList.isNotEmpty() -> {
                showAssignOutputLiveData.postValue(
                    AssignOutputModel(
                        outputs,
                        doorsList,
                        mAssignedOutput,
                        delegate.isInstaller
                    )
                )
            }
            else -> {
                showDeleteErrorDialogLiveData.postValue(Unit)
            }
        }

    }

    /**
     * Installer mode reads from the runtime connection's panel, and user mode from the worker; a
     * null anywhere along the chain gives null, which the callers treat as an empty list.
     */
    private fun getPgmList(): CopyOnWriteArrayList<Pgm>? = when {
        delegate.isInstaller -> RuntimeStatusManager.getInstance()?.managedConnection?.module?._panel?.pgMs
        else -> siteConnectionWorker?.pgmList
    }

    private fun getDoorList(): CopyOnWriteArrayList<DoorModel>? = when {
        delegate.isInstaller -> RuntimeStatusManager.getInstance()?.managedConnection?.module?._panel?.doors()
        else -> siteConnectionWorker?.moduleDoorList
    }

    /**
     * Uses a bulb icon that follows the PGM's state. When the PGM reports the status of an
     * assigned zone, a garage icon is used instead: open when the reverse flag differs from the
     * zone's open state. If that open or closed state disagrees with the PGM's on state, a failed
     * icon replaces it. For example, with no reverse and an open zone the garage shows open, but
     * if the PGM is off the icon becomes ic_garage_failed.
     */
    private fun getPgmIcon(pgm: Pgm): Int {
        val isPgmOn = pgm.state() == Pgm.PGM_STATE_ON
        var mIcon =
            if (isPgmOn) R.drawable.ic_bulb_purple else R.drawable.ic_light_bulb_off
        val zone = pgm.assignedZone

        if (zone != null && pgm.isPgmZoneStatus) {
            val isOpenZone: Boolean = zone.open()
            val isReverted: Boolean = pgm.isZoneReverseStatus != isOpenZone
            mIcon =
                if (isReverted) R.drawable.ic_garage_open_purple else R.drawable.ic_garage_closed

            if (isReverted != isPgmOn) {
                mIcon =
                    if (isPgmOn) R.drawable.ic_grage_failed_purple else R.drawable.ic_garage_failed
            }
        }
        return mIcon
    }

    /**
     * Any state other than locked shows the open-door icon.
     */
    private fun getDoorIcon(door: DoorModel): Int = when {
        door.state() == DoorModel.DOOR_STATE_LOCKED -> R.drawable.ic_door_closed
        else -> R.drawable.ic_door_open_purple
    }

    /**
     * A successful reboot request marks the doorbell offline; any other response posts the
     * connection error.
     */
    fun reboot() {
        showLoading()
        viewModelScope.launch {
            val response = doorbell?.setReboot()
            if (response?.success == true) {
                hideLoading()
                postOffline(true)
            } else {
                postConnectionError()
            }
        }
    }

    /**
     * Fetches the status and refills the form only when it differs from the form. The change
     * callback is attached on both paths, including when the fetch fails.
     */
    fun refreshUi() {
        viewModelScope.launch {
            val status = doorbell?.getStatus()?.data?.status
            if (status == null) {
                delegate.addOnPropertyChangedCallback(callBack)
                return@launch
            }
            if (isPropertyChanged(status)) {
                updateConfigData(status)
            }
            delegate.addOnPropertyChangedCallback(callBack)
        }
    }

    /**
     * Forces the changed state on even when the same output is chosen again.
     */
    fun setAssignedOutput(item: AssignedOutput?) {
        mAssignedOutput = item
        delegate.doorbellControlDelegate.textValue = mAssignedOutput?.label ?: ""
        delegate.isPropertyChanged = true
    }

    /**
     * Detaches the callback so the delegate no longer starts coroutines for a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        delegate.removeOnPropertyChangedCallback(callBack)
    }

    /**
     * A null result from the picker is ignored; any other ringtone becomes a pending call sound
     * and is shown at once, but is saved only by saveData.
     */
    fun onRingtoneResult(ringtone: Ringtone?) {
        when (ringtone) {
            null -> {
                //do nothing
            }
            else -> {
                selectedDoorbellSoundSettings = SoundSettings.SoundItemSettings(ringtone)
                loadSoundSettings()
            }
        }
    }

    fun onPromotionDiscoverClick() {
        showDoorbellPromotionLiveData.postValue(Unit)
    }

    private fun onFreeRecordClick() {
        showFreeRecordTrialDialogLiveData.postValue(Unit)
    }

    /**
     * True only when the PGM's panel is an IPanel that does not support PGM timers.
     */
    private fun isUtilityKey(pgm: Pgm): Boolean = if (pgm.panel() is IPanel) {
        !(pgm.panel() as IPanel?)!!.supportsPgmTimers()
    } else {
        false
    }

    fun setIsMaster(masterUserInPanel: Boolean) {
        isMasterLiveData.postValue(masterUserInPanel)
    }

    /**
     * Flipping the switch fires the delegate callback, which recomputes the changed state.
     */
    fun onLogoClick() {
        delegate.paradoxLogoDelegate.let {
            it.isSwitchedOn = !it.isSwitchedOn
        }
    }

    /**
     * User navigation gets one back icon; every other navigation type gets the other.
     */
    @DrawableRes
    fun getBackIcon(): Int {
        return when (navRepo.navType) {
            NavType.USER -> R.drawable.ic_back_nav
            else -> R.drawable.ic_back3
        }
    }
}
