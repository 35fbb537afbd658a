/*
 * Drives a live doorbell screen: it resolves a doorbell from the factory, gets its streaming
 * worker from the streaming manager, and exposes that worker and all UI requests through LiveData
 * and LiveEvent fields. The action buttons come once from the repository, and later code changes
 * flags on those same model objects, always looked up by type through getActionButton. The
 * open-door button is bound to an output (PGM, module PGM, utility key or door), resolved from the
 * site connection worker's lists and the settings stored per site and doorbell serial. setDoorbell
 * must run before onStart or setStreamingTarget, and setSiteConnectionWorker supplies the site
 * lists that output resolution needs. Pause and focus changes switch audio on or off and trigger a
 * permission prompt at most once.
 */
package com.renvotra.gold.ui.screens.doorBellLive

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.gold.Managers.BluetoothReceiver
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.Models.AssignedOutput
import com.renvotra.gold.Models.AssignedOutputType
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.getDisplayDoorbellLabel
import com.renvotra.gold.repository.bottomSheet.audio.BottomSheetAudioRepo
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel.OptionType
import com.renvotra.gold.ui.screens.assignOutput.AssignOutputModel
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.streaming.DoorbellStreamingManager
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import com.renvotra.neware.interfaces.IPanel
import com.renvotra.neware.languageUtil.PNLanguageFactory
import com.renvotra.neware.model.DoorModel
import com.renvotra.neware.model.Pgm
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.collectLatest
import org.webrtc.SurfaceViewRenderer

/**
 * The Context is used for permission checks, Bluetooth state, the Bluetooth device name and
 * audio-mode queries on the worker.
 */
class DoorBellLiveViewModel(private val context: Context,
                            private val doorBellFactory: DoorBellFactory,
                            private val doorBellRepo: DoorBellRepo,
                            private val audioRepo: BottomSheetAudioRepo,
                            private val doorbellStreamingManager: DoorbellStreamingManager,
                            private val pnLanguageFactory: PNLanguageFactory) : ViewModel() {

    /**
     * Null until setDoorbell resolves one, and stays null if the factory returns none; every call
     * through it is a safe call, so doorbell actions do nothing in that case.
     */
    var doorbell: DoorBell? = null
    /**
     * Inactivity timer; startTimeOut replaces it and stopTimeOut cancels and clears it.
     */
    var timeOutJob: Job? = null
    val streamingWorkerLiveData = MutableLiveData<DoorbellStreamingWorker>()
    /**
     * Request job for the sound alert; each onSoundAlarm cancels and joins the previous one before
     * sending the new state.
     */
    var alarmJob: Job? = null
    var recoredJob: Job? = null
    val showRecordingListLiveData = MutableLiveData<Boolean>()
    val showConnectionError = MutableLiveData<Boolean>()
    val showTimeOutLiveData = MutableLiveData<Unit>()
    val showAssignOutputDialogLiveData = MutableLiveData<Unit>()
    val showDoorbellPromotionDialogLiveData = MutableLiveData<Unit>()
    val showAssignOutputLiveData = MutableLiveData<AssignOutputModel>()
    val isInFullScreenLiveData = MutableLiveData<Boolean>()
    val showMessage = MutableLiveData<String>()
    val permissionRequestLiveData = LiveEvent<Array<String>>()
    var siteConnectionMonitoringJob: Job? = null
    var mSiteConnectionWorker: SiteConnectionWorker? = null
    /**
     * Last resolved output control, compared in updateAssignedOutput so the open-door button is
     * reset and refreshed only when the resolved control changes.
     */
    var mAssignedControl: Any? = null
    /**
     * Set once a prompt is issued, so checkPermissions asks at most once per ViewModel.
     */
    var mPermssionsChecked = false
    val requestPermissionLiveData = MutableLiveData<String>()
    /**
     * Mutable because setPermissionList appends BLUETOOTH_CONNECT from init on Android 12 and
     * later.
     */
    val permissions = mutableListOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Set once from the repository; the rest of the class changes isChecked, isEnabled,
     * hasProgress and similar flags on these same objects rather than posting a new list.
     */
    val doorBellBtnLiveData = MutableLiveData<List<DoorBellActionButtonModel>>().apply { value = doorBellRepo.getDoorBellLiveBtn() }
    val startRecording = MutableLiveData<Boolean>()
    val showBottomSheetLiveData = MutableLiveData<BottomSheetModel>()
    val showOpenDoorConfirmationLiveData = LiveEvent<String>()
    val clearVideoViewLiveData = LiveEvent<Unit>()
    val takeScreenShotLiveData = LiveEvent<Unit>()
    var mIsFocused = true
    /**
     * Starts paused so the first onResume is a real change and runs the audio update and
     * permission check.
     */
    var mIsPaused = true
    var mIsRecording = false
    /**
     * Cleared when a recording request is sent so further record taps are ignored;
     * unSubscribeToRecordings sets it back.
     */
    var mCanRecord = true
    /**
     * Audio route picked in the bottom sheet; null means no choice, which lets
     * updateBluetoothState route to Bluetooth by default when a device is connected.
     */
    internal var lastSelectedSourceAudio : OptionType? = null
    var lastVideoStatus = DoorbellStreamingWorker.DoorbellVideoStatus.STOPPED

    /**
     * Collects Bluetooth connection changes for the whole life of viewModelScope.
     */
    init {
        viewModelScope.launch {
            BluetoothReceiver.connectionStateFlow
                .collect(BluetoothStateCollector(this@DoorBellLiveViewModel))
        }
        setPermissionList()
    }

    fun setDoorbell(siteToken: String, doorbellSerial: String, doorbellVersion: Int) {
        // Rebinding to the same site, serial (case-insensitive) and version returns early, so no
        // second worker or duplicate alarm and recording subscriptions are created; with no
        // current doorbell the comparisons fail and binding proceeds.
        if (siteToken.equals(doorbell?.siteToken, ignoreCase = true) && doorbellSerial.equals(doorbell?.doorbellSerial, ignoreCase = true) && doorbellVersion == doorbell?.version) return

        // When the factory returns null, the subscriptions below still launch but their safe calls
        // make them no-ops.
        doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, doorbellVersion)
        if (doorbell != null) {
            val doorbellStreamingWorker = doorbellStreamingManager.getWorker(doorbell!!, true)

            setConnectionListener(doorbellStreamingWorker)
            setVideoStatusListener(doorbellStreamingWorker)
            streamingWorkerLiveData.value = doorbellStreamingWorker
            // Starts with the speakers off; if Bluetooth is connected onSpeakersClick returns
            // early and leaves routing untouched.
            onSpeakersClick(false)
        }
        subscribeToAlarm()
        subscribeToRecording()
        //get the status
        initRecordingState()
    }

    /**
     * A null status response, or one not reporting paid as true, sets showInformation, so a record
     * tap shows the promotion dialog instead of recording.
     */
    private fun initRecordingState() {
        viewModelScope.launch {
            getActionButton(DoorBellActionButtonType.RECORD)?.apply {
                val response = doorbell?.getStatus()
                showInformation = response?.data?.status?.system?.paid != true
            }
        }
    }

    /**
     * Does nothing until setDoorbell has published a worker, so call it afterwards.
     */
    fun setStreamingTarget(view: SurfaceViewRenderer) {
        streamingWorkerLiveData.value?.setSurfaceTarget(view)
    }

    /**
     * The previous monitoring job is cancelled and joined first so only one set of collectors
     * runs; the arming flow is collected in a child so the output update and observer start
     * alongside it, and all three stop together when the parent job is cancelled.
     */
    fun setSiteConnectionWorker(worker: SiteConnectionWorker) {
        this.mSiteConnectionWorker = worker
        viewModelScope.launch {
            siteConnectionMonitoringJob?.safeCancelAndJoin()
            siteConnectionMonitoringJob = launch {
                launch {
                    mSiteConnectionWorker?.moduleArmingSharedFlow?.collectLatest { handleSiteManagementEvent(it) }
                }
                updateAssignedOutput()
                launchSiteConnectionObserver(this)
            }
        }
    }

    /**
     * Both event types are handled the same way: a true status is forwarded to the doorbell only
     * while the open-door button is checked.
     */
    internal fun onEvent(event: SiteManagementEvent) {
        val openDoorBtn = getActionButton(DoorBellActionButtonType.OPEN_DOOR)
        when (event.type) {
            SiteManagementEvent.EventType.PGM_STATE, SiteManagementEvent.EventType.DOOR_OPEN -> {
                if (event.status && openDoorBtn?.isChecked == true)
                    viewModelScope.launch {
                        doorbell?.onDoorOpen()
                    }
            }

            else -> {}
        }
    }

    fun onPause() {
        setIsPaused(true)
    }

    /**
     * Re-resolves the assigned output on resume so the open-door button reflects the current site
     * lists.
     */
    fun onResume() {
        setIsPaused(false)
        updateAssignedOutput()
    }

    /**
     * Starts the stream muted; turnOnMicAndSpeaker unmutes it once the screen is resumed and
     * focused.
     */
    fun onStart() {
        streamingWorkerLiveData.value?.start()
        streamingWorkerLiveData.value?.audioMuted = true
    }

    fun onStop() {
    }

    /**
     * Stops the worker and hands it back to the manager before the alarm and recording
     * subscriptions are torn down.
     */
    fun onDestroy() {
        streamingWorkerLiveData.value?.let {
            it.stop()
            doorbellStreamingManager.removeWorker(it)
        }

        unSubscribeToAlarm()
        unSubscribeToRecordings()
    }

    private fun hasPermissions(): Boolean = getDeniedPermissions().isEmpty()

    private fun onStoragePermissionRequest() {
        requestPermissionLiveData.postValue(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Returns only the entries of permissions that are not granted; an empty array means
     * everything is granted.
     */
    private fun getDeniedPermissions(): Array<String> = permissions
        .filter { context.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        .toTypedArray()

    /**
     * Without RECORD_AUDIO it only requests the permission. With it, a request matching the MIC
     * button's current state is dropped, and the worker's enableTalk result sets the button: asked
     * on but got false shows "busy", true shows "on" and starts recording, and false after an off
     * request shows "off" only when a media stream exists and nothing is in progress.
     */
    fun micTalk(status: Boolean) {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            //check if the state are different
            viewModelScope.launch {
                getActionButton(DoorBellActionButtonType.MIC)?.apply {
                    if (isChecked == status)
                        return@launch
                }
                streamingWorkerLiveData.value?.enableTalk(status)?.let { result ->
                    getActionButton(DoorBellActionButtonType.MIC)?.isChecked = result
                    if (status && !result) {
                        showMessage.postValue(TranslationManager.getString(R.string.mic_is_busy))
                    } else if (result) {
                        showMessage.postValue(TranslationManager.getString(R.string.mic_is_on))
                        startRecordingFromMic()
                    } else if (streamingWorkerLiveData.value?.mediaStream != null && streamingWorkerLiveData.value?.hasProgress == false)
                        showMessage.postValue(TranslationManager.getString(R.string.mic_is_off))
                }
            }
        } else
            requestPermissionLiveData.postValue(Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Starts recording only when recording is allowed (showInformation false) and the record
     * button is not already checked.
     */
    private fun startRecordingFromMic() {
        getActionButton(DoorBellActionButtonType.RECORD)?.apply {
            if (showInformation == false){
                if (isChecked == false)
                    onRecordClick()
            }
        }
    }

    private fun onTalkClick() {
        // Toggles from the worker's talkEnable state rather than the MIC button flag.
        micTalk(streamingWorkerLiveData.value?.talkEnable != true)
    }

    fun onSpeakersClick(enable: Boolean) {
        // While Bluetooth is connected the speaker toggle is ignored; routing then goes through
        // the audio-source bottom sheet.
        if (BluetoothReceiver.isConnected(context))
            return

        getActionButton(DoorBellActionButtonType.SPEAKER)?.isChecked = enable
        streamingWorkerLiveData.value?.setSpeakersOn(enable)
    }

    fun onTakeScreenShotClick() {
        if (!hasStoragePermission())
            onStoragePermissionRequest()
        else
            takeScreenShotLiveData.postValue(Unit)
    }

    /**
     * With showInformation set, only the promotion dialog is shown. Otherwise further record taps
     * are blocked, progress is shown, and the doorbell is asked to switch recording to the
     * opposite of mIsRecording.
     */
    private fun onRecordClick() {
        recoredJob = viewModelScope.safeLaunch {
            recoredJob?.safeCancelAndJoin()
            if (getActionButton(DoorBellActionButtonType.RECORD)?.showInformation == true) {
                showDoorbellPromotionDialogLiveData.postValue(Unit)
            } else {
                mCanRecord = false
                getActionButton(DoorBellActionButtonType.RECORD)?.hasProgress = true
                doorbell?.setRecording(
                    !mIsRecording,
                    !mIsRecording,
                    false
                )
            }
        }
    }

    fun postAlreadyRecording(message : String) {
        showMessage.postValue(message)
    }


    fun onRecordingsClick() {
        showRecordingListLiveData.postValue(true)
    }

    private fun hasStoragePermission(): Boolean {
        return (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Streaming counts as started only if a worker exists, has started, and shows no progress; for
     * example a worker still connecting with hasProgress true blocks sound, mic, speaker and
     * record, while open door works regardless of streaming.
     */
    fun onDoorBellBtnClick(item: DoorBellActionButtonModel) {
        val isStreamingStarted =
            streamingWorkerLiveData.value?.let { it.streamingStarted && !it.hasProgress } == true
        when (item.type) {
            DoorBellActionButtonType.SOUND_ALERT -> {
                if (isStreamingStarted)
                    onSoundAlarm(!item.isChecked)
            }

            DoorBellActionButtonType.OPEN_DOOR -> {
                onOpenDoorClick(!item.isChecked)
            }

            DoorBellActionButtonType.MIC -> {
                if (isStreamingStarted)
                    onTalkClick()
            }

            DoorBellActionButtonType.SPEAKER -> {
                if (isStreamingStarted)
                    onAudioClick(!item.isChecked)
            }

            DoorBellActionButtonType.RECORD -> {
                if (isStreamingStarted && mCanRecord)
                    onRecordClick()
            }

            else -> {}
        }
    }

    /**
     * With Bluetooth connected the tap opens the audio-source chooser instead of toggling the
     * speaker.
     */
    private fun onAudioClick(checked: Boolean) {
        if(BluetoothReceiver.isConnected(context)){
            //open dialog
            onBluetoothClick()
        }else
            onSpeakersClick(checked)
    }

    /**
     * Returns the first button of the given type, or null if the list lacks it, so callers' safe
     * calls simply skip.
     */
    fun getActionButton(type: DoorBellActionButtonType): DoorBellActionButtonModel? {
        return doorBellBtnLiveData.value?.firstOrNull { it.type == type }
    }

    /**
     * No assigned control asks the user to assign one; turning on while the only enabled area is
     * not in status 2 asks for confirmation, naming the area; otherwise the output is toggled
     * directly.
     */
    private fun onOpenDoorClick(checked: Boolean) {
        if (getAssignedControl() == null) {
            showAssignOutputDialogLiveData.postValue(Unit)
        } else if (checked && isSystemSingleAreaAndArmed()) {
            val area = mSiteConnectionWorker?.moduleAreaList?.firstOrNull { it.enabled() }
            // An area without a raw label is named from the translated area label plus its
            // one-based index, so index 0 becomes label plus " 1"; a raw label is decoded with the
            // decoder for the site's panel language.
            val areaName = if (area == null || area.labelRaw == null || area.labelRaw.isEmpty())
                "${TranslationManager.getString(R.string.area_label)} ${area?.index()?.plus(1)}"
            else
                pnLanguageFactory.getDecoder(
                    GeneralSettingsManager.instance.getActualPanelLanguage(
                        mSiteConnectionWorker?.site
                    ).panelLanguageId
                ).GetString(area.labelRaw)
            showOpenDoorConfirmationLiveData.postValue(
                stringFormat(
                    true,
                    TranslationManager.getString(R.string.area_is_armed),
                    areaName
                )
            )
        } else {
            toggleAssignedOutput(checked)
        }
    }

    /**
     * True only for exactly one enabled area whose status is not 2; with two enabled areas it is
     * false whatever their status.
     */
    private fun isSystemSingleAreaAndArmed(): Boolean {
        return mSiteConnectionWorker?.moduleAreaList?.filter { it.enabled() }
            ?.let { list ->
                list.size == 1 && list.first().status() != 2
            } == true
    }

    /**
     * Variant with a disarm flag; all its work is in runToggleAssignedOutput, run in
     * viewModelScope.
     */
    fun toggleAssignedOutput(disarm: Boolean, needToOpen: Boolean) {
        viewModelScope.launch {
            runToggleAssignedOutput(disarm, needToOpen)
        }
    }

    /**
     * The hasProgress check drops repeat taps while a toggle is pending. PGM, module PGM and
     * utility key outputs all resolve to a Pgm, doors to a DoorModel, and each request gets up to
     * 15 seconds before withTimeoutOrNull abandons it.
     */
    internal fun toggleAssignedOutput(needToOpen: Boolean) {
        val openDoorBtn = getActionButton(DoorBellActionButtonType.OPEN_DOOR)
        val assignedOutput = getAssignedOutput()
        val assignedControl = getAssignedControl()
        openDoorBtn?.apply {
            if (!hasProgress) {
                hasProgress = true
                when (assignedOutput?.type) {
                    AssignedOutputType.PGM, AssignedOutputType.MODULE_PGM, AssignedOutputType.UTILITY_KEY -> {
                        (assignedControl as? Pgm)?.let { pgm ->
                            viewModelScope.launch {
                                withTimeoutOrNull(15000L) {
                                    suspendCoroutineWithTimeoutOutput(this, assignedControl, this@apply, needToOpen, pgm)
                                }
                            }
                        }
                    }

                    AssignedOutputType.DOOR -> {
                        (assignedControl as? DoorModel)?.let { door ->
                            viewModelScope.launch {
                                withTimeoutOrNull(15000L) {
                                    toggleAssignedOutputWithTimeout(this@DoorBellLiveViewModel, assignedControl, this@apply, needToOpen, door)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The button is enabled if any enabled output exists at all; on a change of resolved control,
     * stale progress is cleared and checked state and countdown are rebuilt.
     */
    fun updateAssignedOutput() {
        val assignedControl = getAssignedControl()
        val openDoorBtn = getActionButton(DoorBellActionButtonType.OPEN_DOOR)
        openDoorBtn?.isEnabled = haveOutputs()
        if (mAssignedControl != assignedControl) {
            mAssignedControl = assignedControl
            getActionButton(DoorBellActionButtonType.OPEN_DOOR)?.hasProgress = false
            refreshAssignedOutputState()
        }
    }

    /**
     * A Pgm is checked when on and gets its countdown, a DoorModel is checked when unlocked with
     * no countdown, and anything else, null included, is unchecked.
     */
    internal fun refreshAssignedOutputState() {
        val btn = getActionButton(DoorBellActionButtonType.OPEN_DOOR) ?: return
        when (val assignedControl = mAssignedControl) {
            is Pgm -> {
                btn.isChecked = assignedControl.state() == Pgm.PGM_STATE_ON
                checkPgmTimers(assignedControl)
            }

            is DoorModel -> {
                btn.isChecked = assignedControl.state() == DoorModel.DOOR_STATE_UNLOCKED
                btn.stopCdtTimer()
            }

            else -> {
                btn.isChecked = false
                btn.stopCdtTimer()
            }
        }
    }

    /**
     * An on PGM counts down its delay timer, an off PGM counts down its zone timer, and any other
     * state or a null PGM stops the countdown.
     */
    internal fun checkPgmTimers(assignedControl: Pgm?) {
        if (assignedControl?.state() == Pgm.PGM_STATE_ON) {
            startPgmTimer(assignedControl)
        } else if (assignedControl?.state() == Pgm.PGM_STATE_OFF) { // Zone timer
            startZoneTimer(assignedControl)
        } else
            getActionButton(DoorBellActionButtonType.OPEN_DOOR)?.stopCdtTimer()

    }

    /**
     * A countdown runs only while a delay timer exists and time is left; 0 ms or less stops it.
     */
    private fun startPgmTimer(pgm: Pgm) {
        val openDoorBtn = getActionButton(DoorBellActionButtonType.OPEN_DOOR)
        if (pgm.hasDelayTimer() && pgm.getDelayLeftInMillis() > 0L) {
            openDoorBtn?.startCdtTimer(pgm.getDelayLeftInMillis())
        } else
            openDoorBtn?.stopCdtTimer()
    }

    private fun startZoneTimer(pgm: Pgm) {
        val openDoorBtn = getActionButton(DoorBellActionButtonType.OPEN_DOOR)
        if (pgm.hasZoneTimer() && pgm.zoneTimerTimeLeft > 0L)
            openDoorBtn?.startCdtTimer(pgm.zoneTimerTimeLeft)
        else
            openDoorBtn?.stopCdtTimer()
    }

    /**
     * The button is updated before the request is sent, so the UI shows the new state at once.
     */
    private fun onSoundAlarm(state: Boolean) {
        updateAlarmBtn(state)

        alarmJob = viewModelScope.safeLaunch {
            alarmJob?.safeCancelAndJoin()
            doorbell?.setAlarm(state)
        }
    }

    internal fun updateAlarmBtn(state: Boolean) {
        getActionButton(DoorBellActionButtonType.SOUND_ALERT)?.isChecked = state
        getActionButton(DoorBellActionButtonType.SOUND_ALERT)?.showAnimation = state
    }

    /**
     * Unknown permissions get an empty message.
     */
    fun getRationalDialogMsg(permission: String): String {
        return when (permission) {
            Manifest.permission.RECORD_AUDIO -> TranslationManager.getString(R.string.rationale_microphone_permission)
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> TranslationManager.getString(R.string.rationale_storage_permission)
            Manifest.permission.BLUETOOTH_CONNECT -> TranslationManager.getString(R.string.rationale_bluetooth_permission)
            else -> ""
        }
    }

    fun getDoorBellName(): String {
        val doorbellStatus = GeneralSettingsManager.instance.getDoorbellStatus(doorbell)
        return getDisplayDoorbellLabel(doorbellStatus, doorbell?.doorbellSerial)
    }

    private fun setConnectionListener(doorbellStreamingWorker: DoorbellStreamingWorker) {
        viewModelScope.launch {
            listenConnectionStatus(doorbellStreamingWorker)
        }
    }

    /**
     * Clearing the error first re-enables the buttons and restarts the inactivity timer, then the
     * worker is restarted by stopping and starting it.
     */
    fun tryToReconnect() {
        postConnectionError(false)
        streamingWorkerLiveData.value?.apply {
            stop()
            start()
        }
    }

    /**
     * On error every button is disabled, then open door is re-enabled from haveOutputs, so it
     * stays usable during an error when outputs exist; the inactivity timer is paused while the
     * error is shown and restarted when it clears.
     */
    fun postConnectionError(state: Boolean) {
        showConnectionError.postValue(state)
        // Enable or disable buttons
        DoorBellActionButtonType.values().forEach {
            getActionButton(it)?.isEnabled = !state
        }
        getActionButton(DoorBellActionButtonType.OPEN_DOOR)?.isEnabled = haveOutputs()
        if (state)
            stopTimeOut()
        else
            resetTimeOut()
    }

    private fun setVideoStatusListener(doorbellStreamingWorker: DoorbellStreamingWorker) {
        viewModelScope.launch {
            listenVideoStatus(doorbellStreamingWorker)
        }
    }

    internal fun resetActionButtons() {
        DoorBellActionButtonType.values().forEach {
            getActionButton(it)?.isChecked = false
        }
    }

    /**
     * Turns talk off only if it is active, and leaves the MIC button checked so
     * turnOnMicAndSpeaker can bring talk back.
     */
    fun turnOffMicAndSpeaker() {
        viewModelScope.launch {
            streamingWorkerLiveData.value?.apply {
                setSpeakersOn(false)
                audioMuted = true
                if (talkEnable)
                    enableTalk(false, 500L)
            }
        }
    }

    /**
     * Unmutes, re-applies audio routing through updateBluetoothState, and re-enables talk if the
     * MIC button is still checked.
     */
    fun turnOnMicAndSpeaker() {
        viewModelScope.launch {
            streamingWorkerLiveData.value?.apply {
                audioMuted = false
                updateBluetoothState()
                getActionButton(DoorBellActionButtonType.MIC)?.apply {
                    if (isChecked) {
                        enableTalk(true, 500L)
                    }
                }
            }
        }
    }

    fun setFullScreenState(isFullScreen: Boolean) {
        isInFullScreenLiveData.postValue(isFullScreen)
    }

    /**
     * Acts only on a real change, so repeated focus callbacks do not re-toggle audio.
     */
    fun setIsFocused(value: Boolean) {
        if (mIsFocused != value) {
            mIsFocused = value
            updateMicAndSpeaker()
        }
    }

    /**
     * Acts only on a real change; a resume also gives the one-time permission check a chance to
     * run.
     */
    private fun setIsPaused(isPaused: Boolean) {
        if (mIsPaused != isPaused) {
            mIsPaused = isPaused
            updateMicAndSpeaker()
            checkPermissions()
        }
    }

    /**
     * Audio is on only when resumed and focused; paused or unfocused turns it off.
     */
    private fun updateMicAndSpeaker() {
        if (mIsPaused || !mIsFocused)
            turnOffMicAndSpeaker()
        else
            turnOnMicAndSpeaker()
    }

    /**
     * Asks only once, only while resumed and focused, and only if something is denied; the flag is
     * set before the request is published.
     */
    private fun checkPermissions() {
        if (!mPermssionsChecked && !mIsPaused && mIsFocused) {
            if (!hasPermissions()) {
                mPermssionsChecked = true
                permissionRequestLiveData.value = getDeniedPermissions()
            }
        }
    }

    /**
     * The assignment is stored per site and doorbell serial, so different doorbells on one site
     * can control different outputs.
     */
    private fun getAssignedOutput(): AssignedOutput? {
        return GeneralSettingsManager.instance.getAssignedOutput(
            mSiteConnectionWorker?.site,
            doorbell?.doorbellSerial
        )
    }

    private fun getAssignedControl(): Any? {
        return getAssignedControl(getAssignedOutput())
    }

    /**
     * PGM and module PGM match an enabled entry by index, and door an enabled door by index; a
     * utility key is only the first PGM entry, when its panel lacks PGM timers and its index
     * matches. A null output or unknown type gives null.
     */
    private fun getAssignedControl(assignedOutput: AssignedOutput?): Any? {
        return assignedOutput?.let { output ->
            when (output.type) {
                AssignedOutputType.PGM ->
                    mSiteConnectionWorker?.pgmList?.firstOrNull { pgm ->
                        pgm.isEnabled && pgm.index() == output.index
                    }

                AssignedOutputType.MODULE_PGM ->
                    mSiteConnectionWorker?.modulePgmList?.firstOrNull { pgm ->
                        pgm.isEnabled && pgm.index() == output.index
                    }

                AssignedOutputType.UTILITY_KEY -> {
                    (mSiteConnectionWorker?.pgmList?.getOrNull(0))?.takeIf { isUtilityKey(it) && it.index() == output.index }
                }

                AssignedOutputType.DOOR -> {
                    mSiteConnectionWorker?.moduleDoorList?.firstOrNull { door ->
                        door.isEnabled && door.index() == output.index
                    }
                }

                else -> null
            }
        }
    }
    /**
     * A panel that is not an IPanel gives null, which is not false, so the PGM is not treated as a
     * utility key.
     */
    private fun isUtilityKey(pgm: Pgm): Boolean {
        return (pgm.panel() as? IPanel)?.supportsPgmTimers() == false
    }

    /**
     * Adds the enabled counts from the three lists, a missing list counting 0, and compares the
     * sum with 0; for example 0 PGMs, 1 door and 0 module PGMs gives true.
     */
    private fun haveOutputs() =
        (mSiteConnectionWorker?.pgmList?.count { it.isEnabled } ?: 0) +
                (mSiteConnectionWorker?.moduleDoorList?.count { it.isEnabled } ?: 0) +
                (mSiteConnectionWorker?.modulePgmList?.count { it.isEnabled } ?: 0) > 0


    /**
     * Alarm updates go to onAlarmUpdate; collectLatest drops the handling of an update when a
     * newer one arrives.
     */
    private fun subscribeToAlarm() {
        viewModelScope.safeLaunch {
            doorbell?.subscribeToAlarm()?.collectLatest { onAlarmUpdate(it) }
        }
    }

    /**
     * Recording updates go to onRecordingUpdate in the same way.
     */
    private fun subscribeToRecording() {
        viewModelScope.launch {
            doorbell?.subscribeToRecording()?.collectLatest { onRecordingUpdate(it) }
        }
    }

    private fun unSubscribeToAlarm() {
        viewModelScope.launch { doorbell?.unSubscribeToAlarm() }
    }

    /**
     * Resets recording state: record taps are allowed again, progress is cleared, an active
     * recording is stopped, and the button and flag end unchecked and false.
     */
    private fun unSubscribeToRecordings() {
        viewModelScope.launch {
            doorbell?.unSubscribeToRecording()

            mCanRecord = true

            getActionButton(DoorBellActionButtonType.RECORD)?.apply {
                hasProgress = false
            }

            if (mIsRecording) {
                doorbell?.setRecording(
                    false,
                    false,
                    false
                )
            }
            getActionButton(DoorBellActionButtonType.RECORD)?.apply {
                isChecked = false
            }
            mIsRecording = false
        }
    }

    /**
     * Restarts the full inactivity window from now.
     */
    fun resetTimeOut() {
        startTimeOut()
    }

    /**
     * The old timer is cancelled and joined before the new one starts, so only one countdown runs;
     * after 60,000 ms (60 s) without a reset the timeout is shown.
     */
    private fun startTimeOut() {
        viewModelScope.safeLaunch {
            timeOutJob?.safeCancelAndJoin()
            timeOutJob = safeLaunch {
                delay(60_000L)
                showTimeOutLiveData.postValue(Unit)
            }
        }
    }

    fun stopTimeOut() {
        viewModelScope.safeLaunch {
            timeOutJob?.safeCancelAndJoin()
            timeOutJob = null
        }
    }

    /**
     * Skipped when not recording; mIsRecording itself is not changed here.
     */
    fun stopRecording() {
        viewModelScope.launch {
            if (!mIsRecording) return@launch

            doorbell?.setRecording(false, false, false)
            getActionButton(DoorBellActionButtonType.RECORD)?.apply {
                isChecked = false
            }
        }
    }

    /**
     * The sheet opens with the current route preselected (speaker, Bluetooth, or phone for any
     * other mode); no worker or no known mode shows nothing.
     */
    private fun onBluetoothClick(){
        val worker = streamingWorkerLiveData.value ?: return
        val currentAudioMode = worker.getAudioMode(context) ?: return
        val audioSourceBtnSheet = when(currentAudioMode) {
            DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER -> audioRepo.getAudioSourceBtnSheet(OptionType.SPEAKER)
            DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH -> audioRepo.getAudioSourceBtnSheet(OptionType.BLUETOOTH)
            else -> audioRepo.getAudioSourceBtnSheet(OptionType.PHONE)
        }
        showBottomSheetLiveData.postValue(audioSourceBtnSheet)
    }

    /**
     * With Bluetooth connected and Bluetooth or no route chosen, audio goes to Bluetooth and the
     * device name is shown. Otherwise the choice is forgotten and the worker's current mode is
     * re-applied, defaulting to SPEAKER, with the button checked only for SPEAKER.
     */
    fun updateBluetoothState() {
        val isBluetoothConnected = BluetoothReceiver.isConnected(context)
        if (isBluetoothConnected
            && (lastSelectedSourceAudio == OptionType.BLUETOOTH || lastSelectedSourceAudio == null)) { //default behavior
            streamingWorkerLiveData.value?.setAudioSource(DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH)
            getActionButton(DoorBellActionButtonType.SPEAKER)?.icon = R.drawable.ic_doorbell_bluetooth
            updateSpeakerText(true)
        } else {
            lastSelectedSourceAudio = null
            val audioMode = streamingWorkerLiveData.value?.getAudioMode(context) ?: DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER
            streamingWorkerLiveData.value?.setAudioSource(audioMode)
            getActionButton(DoorBellActionButtonType.SPEAKER)?.icon = R.drawable.selector_ic_speaker
            getActionButton(DoorBellActionButtonType.SPEAKER)?.isChecked = audioMode == DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER
            updateSpeakerText(false)
        }
    }

    /**
     * Bluetooth leaves the speaker button's checked state as it was; the choice is remembered so
     * updateBluetoothState respects it.
     */
    fun onSelectedAudioSource(option: BottomSheetModel.Option) {
        when (option.id) {
            OptionType.SPEAKER -> {
                streamingWorkerLiveData.value?.setAudioSource(DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER)
                getActionButton(DoorBellActionButtonType.SPEAKER)?.isChecked = true
                getActionButton(DoorBellActionButtonType.SPEAKER)?.icon = R.drawable.selector_ic_speaker
                updateSpeakerText(false)
            }
            OptionType.BLUETOOTH -> {
                streamingWorkerLiveData.value?.setAudioSource(DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH)
                getActionButton(DoorBellActionButtonType.SPEAKER)?.icon = R.drawable.ic_doorbell_bluetooth
                updateSpeakerText(true)
            }
            else -> {
                streamingWorkerLiveData.value?.setAudioSource(DoorbellStreamingWorker.DoorbellAudioSourceType.PHONE)
                getActionButton(DoorBellActionButtonType.SPEAKER)?.isChecked = false
                getActionButton(DoorBellActionButtonType.SPEAKER)?.icon = R.drawable.selector_ic_speaker
                updateSpeakerText(false)
            }
        }
        lastSelectedSourceAudio = option.id
    }

    /**
     * Shows the connected device's name for Bluetooth, otherwise the translated speaker label.
     */
    private fun updateSpeakerText(isBluetooth: Boolean) {
        if(isBluetooth){
            getActionButton(DoorBellActionButtonType.SPEAKER)?.text = BluetoothReceiver.getDeviceName(context)
        }else{
            getActionButton(DoorBellActionButtonType.SPEAKER)?.text = TranslationManager.getString(R.string.speaker)
        }
    }

    private fun setPermissionList(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            permissions.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
    }

    /**
     * Offers a utility key only from the first PGM slot, then every enabled labelled PGM, then
     * every enabled labelled door; unlabelled entries are left out, and nothing is posted when
     * both lists are empty.
     */
    fun onAssignOutputClick() {
        val pgmList = arrayListOf<AssignedOutput>()
        mSiteConnectionWorker?.pgmList?.getOrNull(0)?.let { utilityKey ->
            if (isUtilityKey(utilityKey) && utilityKey.getLabel().isNotEmpty()) {
                pgmList += AssignedOutput(
                    AssignedOutputType.UTILITY_KEY,
                    utilityKey.index(),
                    utilityKey.label,
                ).apply { iconResId = getPgmIcon(utilityKey) }
            }
        }
        mSiteConnectionWorker?.pgmList?.forEach { pgm ->
            if (pgm.isEnabled && pgm.getLabel().isNotEmpty()) {
                pgmList += AssignedOutput(
                    AssignedOutputType.PGM,
                    pgm.index(),
                    pgm.label,
                ).apply { iconResId = getPgmIcon(pgm) }
            }
        }
        val moduleDoorList = arrayListOf<AssignedOutput>()
        mSiteConnectionWorker?.moduleDoorList?.forEach { door ->
            if (door.isEnabled && door.getLabel().isNotEmpty()) {
                moduleDoorList += AssignedOutput(
                    AssignedOutputType.DOOR,
                    door.index(),
                    door.label,
                ).apply { iconResId = getDoorIcon(door) }
            }
        }
        // Any PGM or door option opens the dialog.
        if (pgmList.isNotEmpty() || moduleDoorList.isNotEmpty()) {
            showAssignOutputLiveData.postValue(
                AssignOutputModel(pgmList, moduleDoorList, getAssignedOutput(), false)
            )
        }
    }

    /**
     * The bulb shows the PGM state. With an assigned zone in zone-status mode, the zone's open
     * flag XOR the reverse flag picks an open or closed garage icon, and a mismatch with the PGM
     * state picks a failed icon; for example reverse off, zone open and PGM off gives the plain
     * failed icon.
     */
    private fun getPgmIcon(pgm: Pgm): Int {
        val isOn = pgm.state() == Pgm.PGM_STATE_ON
        var icon = if (isOn) R.drawable.ic_bulb_purple else R.drawable.ic_light_bulb_off
        pgm.assignedZone?.apply {
            if (pgm.isPgmZoneStatus()) {
                val isOpen = pgm.isZoneReverseStatus() != open()
                icon = if (isOpen) R.drawable.ic_garage_open_purple else R.drawable.ic_garage_closed
                if (isOpen != isOn) icon =
                    if (isOn) R.drawable.ic_grage_failed_purple else R.drawable.ic_garage_failed
            }
        }
        return icon
    }

    /**
     * Any state other than locked is shown as open.
     */
    private fun getDoorIcon(door: DoorModel): Int {
        return if (door.state() != DoorModel.DOOR_STATE_LOCKED) R.drawable.ic_door_open_purple
        else R.drawable.ic_door_closed
    }

    /**
     * Persists the choice for this site and doorbell serial, then refreshes the open-door button
     * from the stored control.
     */
    fun setAssignedOutput(module: AssignedOutput?) {
        mAssignedControl = module
        GeneralSettingsManager.instance.setAssignedOutput(
            mSiteConnectionWorker?.site,
            doorbell?.doorbellSerial,
            module
        )
        refreshAssignedOutputState()
    }
}
