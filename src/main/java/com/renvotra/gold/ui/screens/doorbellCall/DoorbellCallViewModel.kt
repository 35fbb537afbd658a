/*
 * Keeps the state of one doorbell call screen in LiveData for the views, together with the actions
 * that change it. setData or onNewIntent picks the doorbell. For a new one it builds a
 * DoorbellStreamingWorker, the assigned-output helper, the alarm subscription and the site-event
 * collection, and ringing lasts until startCall or onEndCallClick. Button taps arrive through
 * onDoorBellBtnClick and go to the worker, the doorbell or the output helper. Results are written
 * back into the shared DoorBellActionButtonModel objects. Most work runs in viewModelScope; the
 * stream uses streamScope so that onCleared can still stop it.
 */
package com.renvotra.gold.ui.screens.doorbellCall

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.databinding.Observable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.DoorBellRepo
import com.renvotra.gold.Databases.PushRepository
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.BluetoothReceiver
import com.renvotra.gold.Managers.DoorbellAssignedOutputHelper
import com.renvotra.gold.Managers.DoorbellCallHelper
import com.renvotra.gold.Managers.NotificationHelper
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Managers.siteConnection.SiteManagementEvent
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.repository.bottomSheet.audio.BottomSheetAudioRepo
import com.renvotra.gold.repository.sound.SoundRepo
import com.renvotra.gold.stringFormat
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel
import com.renvotra.gold.ui.dialogs.bottomSheet.BottomSheetModel.OptionType
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonModel
import com.renvotra.gold.uiUtils.customViews.doorbell.actionButtons.DoorBellActionButtonType
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.streaming.DoorbellStreamingWorker
import com.renvotra.neware.languageUtil.PNLanguageFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import org.webrtc.SurfaceViewRenderer

/**
 * The incoming doorbell call: it rings until the user answers (video and talk), views (video
 * only) or declines, then drives the call's buttons (sound alert, open door, talk, audio output,
 * end call). The call ends by itself after the time-out warning or a missed-call push.
 */
class DoorbellCallViewModel(
    private val context: Context,
    val doorBellFactory: DoorBellFactory,
    private val doorBellRepo: DoorBellRepo,
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper,
    soundRepo: SoundRepo,
    private val doorbellCallHelper: DoorbellCallHelper,
    private val sitesRepository: SitesRepository,
    private val pushRepository: PushRepository,
    private val audioRepo: BottomSheetAudioRepo,
    private val panelLanguageFactory: PNLanguageFactory
) : ViewModel() {

    /**
     * Resolved lazily through Koin rather than passed to the constructor.
     */
    private val notificationHelper: NotificationHelper by inject(NotificationHelper::class.java)

    /**
     * The doorbell whose call is shown; setData replaces it when a different site token or serial
     * arrives.
     */
    var doorbell: DoorBell? = null
    var outputHelper: DoorbellAssignedOutputHelper? = null
    /**
     * The last output the user chose in the audio sheet; null lets a connected Bluetooth device
     * take the audio automatically.
     */
    var lastSelectedSourceAudio: OptionType? = null
    /**
     * The latest call's data, kept for the serial, notification tag and id that are needed when
     * ringing stops.
     */
    private var callData: DoorbellCallData? = null
    /**
     * Each Job below is cancelled and joined by the code that replaces it.
     */
    private var timeOutJob: Job? = null
    private var siteEventsJob: Job? = null
    private var alarmJob: Job? = null
    private var alarmSubscriptionJob: Job? = null
    /**
     * Set by onPause and onResume; it is true until the screen first resumes.
     */
    private var mIsPaused = true

    // The stream runs in a scope of its own, as viewModelScope is already cancelled when
    // onCleared ends the call; onCleared cancels it once the call has ended.
    private val streamScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val streamingWorkerLiveData = MutableLiveData<DoorbellStreamingWorker>()
    /**
     * Filled at once with the repository's buttons. The methods below change the models in this
     * list in place rather than replacing the list.
     */
    val doorBellBtnLiveData = MutableLiveData<List<DoorBellActionButtonModel>>().apply { value = doorBellRepo.getDoorBellCallBtn() }
    /**
     * False while ringing. startCall sets it true, and the end-call and onStop paths read it to
     * tell an unanswered call from an answered one.
     */
    val isAcceptCallLiveData = MutableLiveData(false)
    val isInFullScreenLiveData = MutableLiveData<Boolean>()
    val showBellAnimLiveData = MutableLiveData(false)
    val thumbnailLiveData = MutableLiveData<Drawable>()
    val doorBellNameLiveData = MutableLiveData<String>()
    val doorBellSiteNameLiveData = MutableLiveData<String>()
    val doorbellConnectedLiveData = MutableLiveData<Boolean>()
    val streamingStartedLiveData = MutableLiveData<Boolean>()
    val requestPermissionLiveData = MutableLiveData<String>()
    val onDeclineCallLiveData = MutableLiveData<Unit>()
    val showMessage = MutableLiveData<String>()
    val newIntentLiveData: LiveData<DoorbellCallData> = MutableLiveData()
    val showTimeOutLiveData = MutableLiveData<Unit>()
    val showBottomSheetLiveData = MutableLiveData<BottomSheetModel>()
    /**
     * A one-off event that carries the armed-area message for the open-door confirmation dialog.
     */
    val showOpenDoorConfirmationLiveData = LiveEvent<String>()

    /**
     * BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31).
     */
    val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        else
            arrayOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Both collectors last as long as the ViewModel, whichever doorbell is shown.
     */
    init {
        viewModelScope.launch {
            BluetoothReceiver.connectionStateFlow.collect(BluetoothDeviceCollector(this@DoorbellCallViewModel))
        }
        viewModelScope.launch {
            PushAddedCollection(pushRepository, this@DoorbellCallViewModel).collectPushes()
        }
    }

    /**
     * A call for the doorbell already shown keeps its stream; the answer flag still applies.
     */
    fun setData(data: DoorbellCallData) {
        // A call without a site token or serial is ignored entirely, and the current call stays as
        // it is.
        val siteToken = data.siteToken ?: return
        val serial = data.doorbellSerial ?: return
        val current = doorbell
        callData = data
        // Site token and serial are compared case-insensitively, so "ABC" and "abc" count as the
        // same doorbell.
        if (current == null || !current.siteToken.equals(siteToken, true) || !current.doorbellSerial.equals(serial, true)) {
            // Tears down the previous doorbell: its stream stops and its alarm subscription ends
            // before the new one is built.
            streamingWorkerLiveData.value?.stop()
            current?.let { viewModelScope.launch { it.unSubscribeToAlarm() } }
            val newDoorbell = doorBellFactory.getDoorbell(siteToken, serial, 1)
            doorbell = newDoorbell
            doorbellCallHelper.setNewCallDoorbell(newDoorbell)

            val worker = DoorbellStreamingWorker(newDoorbell, true, false, streamScope)
            viewModelScope.launch { ConnectionListenerBlock(worker, this@DoorbellCallViewModel)(this) }
            streamingWorkerLiveData.value = worker

            // Null when the site is not in the repository; the open-door button then falls back to
            // the doorbell's own relay.
            outputHelper = sitesRepository.getSiteBySiteToken(siteToken)?.let { site ->
                DoorbellAssignedOutputHelper(site, newDoorbell).also { observeAssignedOutput(it) }
            }
            // A new doorbell starts ringing afresh, even if the previous call had been answered.
            isAcceptCallLiveData.value = false
            showBellAnimLiveData.value = true
            // Both need the new doorbell and helper, and observeSiteEvents does nothing when
            // outputHelper is null.
            subscribeToAlarm(newDoorbell)
            observeSiteEvents()
            viewModelScope.launch {
                // Posted from the coroutine; a null file leaves thumbnailLiveData unchanged.
                doorbellRecordDownloadHelper.getDoorbellThumbnail(siteToken, serial)?.let {
                    thumbnailLiveData.postValue(Drawable.createFromPath(it.absolutePath))
                }
            }
        }
        // Runs for every call, new doorbell or not, so the name and site shown follow the latest
        // data.
        viewModelScope.launch { PostDoorbellNameAndSiteId(data, this@DoorbellCallViewModel).post() }
        // An answer from the notification arrives as data.answer, and startCall's guard makes a
        // repeat change nothing.
        if (data.answer) onAcceptCall()
    }

    fun setStreamingTarget(view: SurfaceViewRenderer) {
        // Does nothing before setData has created a worker.
        streamingWorkerLiveData.value?.setSurfaceTarget(view)
    }

    fun onNewIntent(data: DoorbellCallData) {
        // The same doorbell ringing again is already on screen.
        if (data.doorbellSerial.equals(doorbell?.doorbellSerial, true) && data.siteToken.equals(doorbell?.siteToken, true)) {
            if (data.answer) onAcceptCall()
            return
        }
        viewModelScope.launch { OnNewIntentRefresh(data, this@DoorbellCallViewModel).refresh() }
    }

    fun onAcceptCall() {
        startCall()
        // Talk starts with the first video frame.
        streamingWorkerLiveData.value?.setAutoTalk(true)
        // The button shows talk as on before the talk channel has actually opened.
        getActionButton(DoorBellActionButtonType.MIC)?.isChecked = true
    }

    fun onViewCall() {
        startCall()
    }

    private fun startCall() {
        // startCall's steps run only once, whether the call is accepted, viewed or answered from
        // data. onAcceptCall still turns talk on after a view.
        if (isAcceptCallLiveData.value == true) return
        isAcceptCallLiveData.value = true
        showBellAnimLiveData.value = false
        // Stops the missed-call job and removes the ringing notifications before the stream
        // starts.
        endRinging()
        doorbellCallHelper.setStreamingDoorbell(doorbell)
        // The microphone button becomes usable only once the call is taken.
        getActionButton(DoorBellActionButtonType.MIC)?.isEnabled = true
        streamingWorkerLiveData.value?.start()
        // Starts the first time-out wait for the taken call.
        resetTimeOut()
        // Asks for the microphone even when only the Bluetooth grant is missing, because
        // hasPermissions checks every entry of permissions.
        if (!hasPermissions()) requestPermissionLiveData.postValue(Manifest.permission.RECORD_AUDIO)
    }

    fun onEndCallClick() {
        // Declining before answering records the missed call at once, as the notification's
        // decline button does.
        if (isAcceptCallLiveData.value != true) {
            callData?.let { data ->
                data.doorbellSerial?.let { notificationHelper.stopDoorbellMissedCallJob(it) }
                notificationHelper.setMissedCallNotification(data.customData, data.notificationId)
            }
        }
        // Ringing stops for answered and unanswered calls alike.
        endRinging()
        endCall()
        onDeclineCallLiveData.postValue(Unit)
    }

    private fun endRinging() {
        callData?.let { data ->
            data.doorbellSerial?.let {
                notificationHelper.stopDoorbellMissedCallJob(it)
                // The serial identifies both the missed-call job and the call notification.
                doorbellCallHelper.removeDoorbellCallNotification(it)
            }
            // Clears the system notification by tag and id even when there is no serial.
            notificationHelper.cancelNotification(data.notificationTag, data.notificationId)
        }
    }

    private fun endCall() {
        viewModelScope.safeLaunch {
            // Cancelled first so the time-out cannot fire on a call that is ending.
            timeOutJob?.safeCancelAndJoin()
            streamingWorkerLiveData.value?.apply {
                // Talk is switched off before the stream stops.
                if (talkEnable) enableTalk(false, 500L)
                stop()
            }
        }
        // Cleared at once, outside the coroutine, so the helper shows no call in progress even
        // while the stream is still stopping.
        doorbellCallHelper.setStreamingDoorbell(null)
        doorbellCallHelper.setNewCallDoorbell(null)
    }

    fun onPause() {
        mIsPaused = true
        // Keeps the stream but silences its audio while the screen is not in front.
        streamingWorkerLiveData.value?.audioMuted = true
    }

    fun onResume() {
        mIsPaused = false
        streamingWorkerLiveData.value?.audioMuted = false
        // A Bluetooth device may have connected or left while the screen was paused.
        updateBluetoothState()
    }

    fun onStop() {
        // A call nobody answered stops ringing on screen once the screen is gone; the notification
        // keeps ringing.
        if (isAcceptCallLiveData.value != true) showBellAnimLiveData.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // endCall still clears the helper's doorbells synchronously; the stopping itself is
        // repeated below in streamScope.
        endCall()
        // Captured now so the coroutine below works on the values as they are at clearing.
        val worker = streamingWorkerLiveData.value
        val bell = doorbell
        // streamScope is cancelled only when this last job completes, normally or not, so the
        // teardown is not cut short.
        streamScope.safeLaunch {
            worker?.apply {
                if (talkEnable) enableTalk(false, 500L)
                stop()
            }
            // Ends the alarm subscription of the doorbell shown last.
            bell?.unSubscribeToAlarm()
        }.invokeOnCompletion { streamScope.cancel() }
    }

    /**
     * True only if every entry of permissions is granted; on Android 12 and up that includes
     * BLUETOOTH_CONNECT.
     */
    fun hasPermissions(): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Any other permission gets an empty message.
     */
    fun getRationalDialogMsg(permission: String): String {
        return when (permission) {
            Manifest.permission.RECORD_AUDIO -> TranslationManager.getString(R.string.rationale_microphone_permission)
            Manifest.permission.BLUETOOTH_CONNECT -> TranslationManager.getString(R.string.rationale_bluetooth_permission)
            else -> ""
        }
    }

    fun setFullScreenState(isFullScreen: Boolean) {
        // Posted, so it may be called off the main thread.
        isInFullScreenLiveData.postValue(isFullScreen)
    }

    /**
     * Each reset gives another full wait before the time-out warning.
     */
    fun resetTimeOut() {
        // The old timer is cancelled and joined before the new one starts, so a reset never leaves
        // the earlier wait running.
        viewModelScope.safeLaunch {
            timeOutJob?.safeCancelAndJoin()
            timeOutJob = safeLaunch { TimeOutTimer(this@DoorbellCallViewModel)() }
        }
    }

    /**
     * Returns the first model of that type, which is the same object held in doorBellBtnLiveData;
     * null when there is none.
     */
    fun getActionButton(type: DoorBellActionButtonType): DoorBellActionButtonModel? =
        doorBellBtnLiveData.value?.firstOrNull { it.type == type }

    fun onDoorBellBtnClick(item: DoorBellActionButtonModel) {
        // Only the door and the end of the call work before the video shows.
        val isStreamingStarted =
            streamingWorkerLiveData.value?.let { it.streamingStarted && !it.hasProgress } == true
        // Each toggle passes the opposite of the button's check state; for example, a checked
        // speaker button asks for the speakers to go off.
        when (item.type) {
            DoorBellActionButtonType.SOUND_ALERT -> if (isStreamingStarted) onSoundAlarm(!item.isChecked)
            DoorBellActionButtonType.OPEN_DOOR -> onOpenDoorClick(!item.isChecked)
            // MIC toggles from the worker's own talk state rather than the button, as the button
            // may show talk on before talk starts.
            DoorBellActionButtonType.MIC -> if (isStreamingStarted) micTalk(streamingWorkerLiveData.value?.talkEnable != true)
            DoorBellActionButtonType.SPEAKER -> if (isStreamingStarted) onAudioClick(!item.isChecked)
            DoorBellActionButtonType.END_CALL -> onEndCallClick()
            else -> {}
        }
    }

    private fun micTalk(status: Boolean) {
        // Checked again here because the grant can be withdrawn after startCall's request.
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLiveData.postValue(Manifest.permission.RECORD_AUDIO)
            return
        }
        viewModelScope.launch {
            // A null result, when there is no worker, changes nothing and shows no message.
            streamingWorkerLiveData.value?.enableTalk(status)?.let { result ->
                getActionButton(DoorBellActionButtonType.MIC)?.isChecked = result
                // Turning talk on can fail (status true, result false), which is reported as the
                // microphone being busy.
                if (status && !result) showMessage.postValue(TranslationManager.getString(R.string.mic_is_busy))
                else showMessage.postValue(TranslationManager.getString(if (result) R.string.mic_is_on else R.string.mic_is_off))
            }
        }
    }

    private fun onSoundAlarm(state: Boolean) {
        // The button shows the request at once; the alarm subscription then reports the doorbell's
        // own state.
        updateAlarmBtn(state)
        // Each newer request cancels and waits for the previous one first, so the last tap decides
        // the alarm state.
        viewModelScope.safeLaunch {
            alarmJob?.safeCancelAndJoin()
            alarmJob = safeLaunch { doorbell?.setAlarm(state) }
        }
    }

    fun updateAlarmBtn(state: Boolean) {
        // The animation runs exactly while the alert is on.
        getActionButton(DoorBellActionButtonType.SOUND_ALERT)?.apply {
            isChecked = state
            showAnimation = state
        }
    }

    private fun subscribeToAlarm(doorbell: DoorBell) {
        // Kept aside so the new coroutine can cancel and await the old subscription before it
        // starts collecting.
        val previous = alarmSubscriptionJob
        alarmSubscriptionJob = viewModelScope.safeLaunch {
            previous?.safeCancelAndJoin()
            // Collects until the next subscribeToAlarm cancels the job or the scope ends.
            doorbell.subscribeToAlarm().collect(AlarmCollector(this@DoorbellCallViewModel))
        }
    }

    /**
     * Without an assigned output the doorbell opens its own door relay. Opening while the site's
     * single area is armed asks whether to disarm first.
     */
    private fun onOpenDoorClick(open: Boolean) {
        // Read once so the coroutine works with the helper that was current at the tap.
        val helper = outputHelper
        viewModelScope.launch {
            when {
                // Also covers a missing helper, because a null helper makes the whole expression
                // null.
                helper?.getAssignedOutput() == null -> DoorOpener(this@DoorbellCallViewModel)()
                // Only opening checks the arming; closing goes straight to the output without
                // disarming.
                open && helper.isSystemArmed() -> showOpenDoorConfirmationLiveData.postValue(
                    stringFormat(true, TranslationManager.getString(R.string.area_is_armed), getArmedAreaName(helper))
                )
                else -> toggleAssignedOutput(false, open)
            }
        }
    }

    /**
     * A label-less area is named by its 1-based number; raw labels are decoded in the panel's
     * language.
     */
    private fun getArmedAreaName(helper: DoorbellAssignedOutputHelper): String {
        val worker = helper.getSiteConnectionWorker()
        // The first enabled area is the one named.
        val area = worker.moduleAreaList?.firstOrNull { it.enabled() }
        // For example, an unlabelled area at index 0 becomes the translated area label followed by
        // 1.
        return if (area == null || area.labelRaw == null || area.labelRaw.isEmpty())
            "${TranslationManager.getString(R.string.area_label)} ${area?.index()?.plus(1)}"
        else
            panelLanguageFactory.getDecoder(
                GeneralSettingsManager.getInstance().getActualPanelLanguage(worker.site).panelLanguageId
            ).GetString(area.labelRaw)
    }

    /**
     * onOpenDoorClick calls this with disarm false.
     */
    fun toggleAssignedOutput(disarm: Boolean, open: Boolean) {
        viewModelScope.launch { AssignedOutputToggler(open, disarm, this@DoorbellCallViewModel)() }
    }

    /**
     * The open-door button follows the assigned output: open, in progress, and its countdown.
     */
    private fun observeAssignedOutput(helper: DoorbellAssignedOutputHelper) {
        // Every property change of the helper refreshes all four fields, whatever the property id.
        helper.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                getActionButton(DoorBellActionButtonType.OPEN_DOOR)?.apply {
                    isChecked = helper.getIsOpen()
                    hasProgress = helper.getHasProgress()
                    hasTimer = helper.getHasTimer()
                    timerText = helper.getTimerText()
                }
            }
        })
    }

    private fun observeSiteEvents() {
        // Without an assigned-output helper, no site events are collected.
        val worker = outputHelper?.getSiteConnectionWorker() ?: return
        viewModelScope.launch {
            // The previous collection is cancelled and awaited first, so the earlier doorbell's
            // site stops feeding onEvent.
            siteEventsJob?.safeCancelAndJoin()
            // A child of the outer launch, so the outer coroutine stays active while this
            // collects.
            siteEventsJob = launch {
                worker.moduleArmingSharedFlow.collect { SiteEventHandler(this@DoorbellCallViewModel)(it) }
            }
        }
    }

    /**
     * An output the open-door button turned on also opens the doorbell's own door.
     */
    fun onEvent(event: SiteManagementEvent) {
        when (event.type) {
            SiteManagementEvent.EventType.PGM_STATE, SiteManagementEvent.EventType.DOOR_OPEN -> {
                // Events with status false, and any event while the open-door button is unchecked,
                // are ignored.
                if (event.status && getActionButton(DoorBellActionButtonType.OPEN_DOOR)?.isChecked == true)
                    viewModelScope.launch { DoorOpener(this@DoorbellCallViewModel)() }
            }

            else -> {}
        }
    }

    private fun onAudioClick(checked: Boolean) {
        // With Bluetooth connected there are three outputs, so a sheet is offered instead of a
        // toggle, preselected with the worker's current mode.
        if (BluetoothReceiver.isConnected(context)) {
            val worker = streamingWorkerLiveData.value ?: return
            showBottomSheetLiveData.postValue(
                audioRepo.getAudioSourceBtnSheet(
                    when (worker.getAudioMode(context)) {
                        DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER -> OptionType.SPEAKER
                        DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH -> OptionType.BLUETOOTH
                        else -> OptionType.PHONE
                    }
                )
            )
        } else {
            // Without Bluetooth the button is a plain speaker on/off toggle.
            getActionButton(DoorBellActionButtonType.SPEAKER)?.isChecked = checked
            streamingWorkerLiveData.value?.setSpeakersOn(checked)
        }
    }

    /**
     * A connected Bluetooth device takes the audio unless the user chose another output.
     */
    fun updateBluetoothState() {
        val speaker = getActionButton(DoorBellActionButtonType.SPEAKER)
        // For example, if a headset connects while lastSelectedSourceAudio is null, Bluetooth is
        // selected; if the user had picked SPEAKER, that choice stays.
        if (BluetoothReceiver.isConnected(context) &&
            (lastSelectedSourceAudio == OptionType.BLUETOOTH || lastSelectedSourceAudio == null)
        ) {
            streamingWorkerLiveData.value?.setAudioSource(DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH)
            speaker?.icon = R.drawable.ic_doorbell_bluetooth
            speaker?.text = BluetoothReceiver.getDeviceName(context)
        } else {
            // Forgets the user's choice once no device is connected, so the next connection takes
            // the audio again.
            if (!BluetoothReceiver.isConnected(context)) lastSelectedSourceAudio = null
            // Falls back to the speaker button: unchecked means PHONE, and checked or no button
            // means SPEAKER.
            val audioMode = if (speaker?.isChecked == false) DoorbellStreamingWorker.DoorbellAudioSourceType.PHONE
            else DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER
            streamingWorkerLiveData.value?.setAudioSource(audioMode)
            speaker?.icon = R.drawable.selector_ic_speaker
            speaker?.text = TranslationManager.getString(R.string.speaker)
        }
    }

    fun onSelectedAudioSource(option: BottomSheetModel.Option) {
        val speaker = getActionButton(DoorBellActionButtonType.SPEAKER)
        // Any option other than SPEAKER or BLUETOOTH, such as PHONE, selects the phone.
        val type = when (option.id) {
            OptionType.SPEAKER -> DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER
            OptionType.BLUETOOTH -> DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH
            else -> DoorbellStreamingWorker.DoorbellAudioSourceType.PHONE
        }
        streamingWorkerLiveData.value?.setAudioSource(type)
        // Only the speaker choice leaves the button checked.
        speaker?.isChecked = type == DoorbellStreamingWorker.DoorbellAudioSourceType.SPEAKER
        speaker?.icon = if (type == DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH) R.drawable.ic_doorbell_bluetooth
        else R.drawable.selector_ic_speaker
        speaker?.text = if (type == DoorbellStreamingWorker.DoorbellAudioSourceType.BLUETOOTH) BluetoothReceiver.getDeviceName(context)
        else TranslationManager.getString(R.string.speaker)
        // Remembered so that updateBluetoothState keeps this choice when the screen resumes or a
        // device connects.
        lastSelectedSourceAudio = option.id
    }
}
