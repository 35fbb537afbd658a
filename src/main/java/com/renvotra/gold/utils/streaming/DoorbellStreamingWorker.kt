/*
 * Runs one doorbell's live WebRTC video session and exposes its state to data binding. start()
 * collects MQTT connection status. A CONNECTED status creates and initializes a peer through
 * WebRTCManager; its media events attach the remote video track to a proxy sink, and its
 * connection events drive a progress percentage and an offline flag. Frames reaching the sink mark
 * streaming as started, clear the progress indicators and arm a two-second timer that shows
 * progress again if frames stop. stop() or an MQTT disconnect detaches or stops the peer and turns
 * talk off, while audio routing, talk-back and thumbnail loading are separate calls on the same
 * instance.
 */
package com.renvotra.gold.utils.streaming

import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.renvotra.BR
import com.renvotra.gold.Managers.BluetoothReceiver
import com.renvotra.gold.Managers.ParadoxLogManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionStatus
import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Managers.network.webrtc.PeerWorker
import com.renvotra.gold.Managers.network.webrtc.PeerWorkerConnectionStatus
import com.renvotra.gold.Managers.network.webrtc.ProxyVideoSink
import com.renvotra.gold.Managers.network.webrtc.WebRTCManager
import com.renvotra.gold.Managers.siteConnection.DoorbellRecordDownloadHelper
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.java.KoinJavaComponent.inject
import org.webrtc.MediaStream
import org.webrtc.SurfaceViewRenderer
import timber.log.Timber

/**
 * Every job here runs in coroutineScope, so cancelling that scope ends all collectors.
 * retainedPeer is passed unchanged to both createPeer and stopPeerWorker.
 */
class DoorbellStreamingWorker(
    val doorbell: DoorBell,
    val audioAndHd: Boolean,
    private val retainedPeer: Boolean = true,
    private val coroutineScope: CoroutineScope,
) : BaseObservable() {

    //region enums and consts definition
    companion object {
        /**
         * Progress values are percentages shown by connectionProgressText. They only rise through
         * setConnectionProgressUp; start() resets them to 0, and so does onFrame once frames
         * arrive.
         */
        const val CONNECTION_PROGRESS_START = 0
        const val CONNECTION_PROGRESS_GATHER_CANDIDATES = 5
        const val CONNECTION_PROGRESS_SEND_SDP = 15
        const val CONNECTION_PROGRESS_CONNECTED = 60
        const val CONNECTION_PROGRESS_MEDIA_STREAM = 70

        /**
         * Set when the first frame arrives and held for 500 ms before the indicators are cleared.
         */
        const val CONNECTION_PROGRESS_FRAMES = 95
    }

    /**
     * getAudioMode reports one of these values and setAudioSource applies one.
     */
    enum class DoorbellAudioSourceType {
        PHONE,
        SPEAKER,
        BLUETOOTH,
        WIRED_HEADPHONE,
    }

    /**
     * Emitted on doorbellVideoStatusEvents only when streamingStarted actually changes.
     */
    enum class DoorbellVideoStatus {
        STARTED,
        STOPPED,
    }
    //endregion

    //region injections
    private val mqttManager: MQTTManager by inject(MQTTManager::class.java)
    private val webRTCManager: WebRTCManager by inject(WebRTCManager::class.java)
    private val audioManager: AudioManager by inject(AudioManager::class.java)
    private val doorbellRecordDownloadHelper: DoorbellRecordDownloadHelper by inject(DoorbellRecordDownloadHelper::class.java)
    //endregion

    //region Properties
    private var mIsStarted = false
    /**
     * Read by the mediaStream setter, so a newly attached stream's audio track keeps the current
     * mute choice.
     */
    private var mAudioMuted = false

    //talk request
    private var mTalkEnable = false
    /**
     * Arms a one-shot flag that the next handled frame consumes: onFrame clears it and turns talk
     * on.
     */
    fun setAutoTalk(value: Boolean) {
        mAutoTalk = value
    }

    private var mHasProgress: Boolean = false

    /**
     * Replaced under streamingStartMutex on each startVideo; stopVideo, setAudioTrackVolume and
     * enableTalk act on whichever peer is current.
     */
    private var peerWorker: PeerWorker? = null

    private var mConnectionProgress: Int = CONNECTION_PROGRESS_START
    private var mHasConnectionProgress: Boolean = false
    private var mIsOffline: Boolean = false
    private var mStreamingStarted: Boolean = false

    private var mThumbnailUrl: String? = null

    /**
     * One sink lives for the whole worker and is moved between streams' video tracks, so the
     * surface target survives reconnects.
     */
    private val remoteProxyRenderer: ProxyVideoSink = ProxyVideoSink().apply { setFrameRotation(-90) }

    private var mAutoTalk: Boolean = false
    //endregion

    //region init interactor
    private val streamingStartMutex = Mutex()
    /**
     * Works as a busy flag: a frame that arrives while another is being handled is dropped, not
     * queued.
     */
    private val onFrameMutex = Mutex()
    //endregion

    //region flows
    private val _sdpConnectionEvents = MutableSharedFlow<PeerWorkerConnectionStatus>()
    /**
     * Shared flow with no replay, so only collectors already subscribed when a status is emitted
     * receive it; the init collector is one of them.
     */
    val sdpConnectionEvents = _sdpConnectionEvents.asSharedFlow()

    private val _doorbellVideoStatusEvents = MutableSharedFlow<DoorbellVideoStatus>()
    val doorbellVideoStatusEvents = _doorbellVideoStatusEvents.asSharedFlow()
    //endregion

    init {
        // onFrame only launches a coroutine, so this collector returns at once and collectLatest
        // rarely has anything to cancel.
        coroutineScope.safeLaunch {
            remoteProxyRenderer.frameFlow.collectLatest { onFrame() }
        }
        // GATHER_CANDIDATES and SEND_ICE_SDP leave the offline flag alone, and CONNECTED clears
        // it. Any other status marks the doorbell offline, but only while MQTT itself is
        // connected, so a broker outage is not shown as the doorbell being offline.
        coroutineScope.safeLaunch {
            sdpConnectionEvents.collect { status ->
                setConnectionProgress(status)
                when (status) {
                    PeerWorkerConnectionStatus.GATHER_CANDIDATES, PeerWorkerConnectionStatus.SEND_ICE_SDP -> {
                    }
                    PeerWorkerConnectionStatus.CONNECTED -> {
                        isOffline = false
                    }
                    else -> {
                        if (mqttManager.isConnected()) {
                            isOffline = true
                        }
                    }
                }
            }
        }
    }

    /**
     * The previous collector is cancelled and joined before a new one is launched, so repeated
     * start() calls keep a single MQTT subscription.
     */
    private var mqttConnectionJob: Job? = null
    fun start() {
        mIsStarted = true

        //reset connection progress
        connectionProgress = CONNECTION_PROGRESS_START

        coroutineScope.safeLaunch {
            mqttConnectionJob?.safeCancelAndJoin()
            mqttConnectionJob = launch {
                mqttManager.connectionFlow
                    .collectLatest { status ->
                        if (mIsStarted) {
                            when (status) {
                                MQTTConnectionStatus.CONNECTED -> {
                                    // Each CONNECTED status calls startVideo again, which creates
                                    // a new peer.
                                    startVideo()
                                }
                                MQTTConnectionStatus.NOT_CONNECTED -> {
                                    stopVideo()
                                }
                                else -> {
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Passing null detaches the view; the sink stays on the track, so a view can be swapped
     * without touching the stream.
     */
    fun setSurfaceTarget(view: SurfaceViewRenderer?) {
        remoteProxyRenderer.setTarget(view)
    }

    fun stop() {
        mIsStarted = false

        mAudioMuted = false

        // The sink is removed from the current track first, so no frame reaches onFrame while the
        // peer is being stopped.
        mediaStream?.videoTracks?.getOrNull(0)?.removeSink(remoteProxyRenderer)
        stopVideo()
        setStreamingStarted(false)

        coroutineScope.safeLaunch {
            mqttConnectionJob?.safeCancelAndJoin()
        }
    }

    /**
     * Runs asynchronously: hasProgress turns off first, talk is switched off through the doorbell
     * if enabled, and then the current peer is stopped.
     */
    private fun stopVideo() {
        coroutineScope.safeLaunch {
            hasProgress = false
            if (mTalkEnable) {
                enableTalk(false)
            }

            peerWorker?.let {
                webRTCManager.stopPeerWorker(it, retainedPeer)
            }
        }
    }

    fun setAudioTrackVolume(enabled: Boolean, volume: Double) {
        peerWorker?.setAudioTrackVolume(enabled, volume)
    }

    /**
     * Synchronized because it is called from several coroutines. It only raises the value: at 60,
     * a call with 15 leaves 60.
     */
    @Synchronized
    fun setConnectionProgressUp(value: Int) {
        if (connectionProgress < value) {
            connectionProgress = value
        }
    }

    /**
     * Statuses other than the three mapped ones resolve to the current value, so they never change
     * progress. For example, SEND_ICE_SDP at progress 5 resolves to 15, and max(5, 15) raises it
     * to 15.
     */
    fun setConnectionProgress(value: PeerWorkerConnectionStatus) {
        val progress = when (value) {
            PeerWorkerConnectionStatus.GATHER_CANDIDATES -> CONNECTION_PROGRESS_GATHER_CANDIDATES
            PeerWorkerConnectionStatus.SEND_ICE_SDP -> CONNECTION_PROGRESS_SEND_SDP
            PeerWorkerConnectionStatus.CONNECTED -> CONNECTION_PROGRESS_CONNECTED
            else -> mConnectionProgress
        }

        setConnectionProgressUp(maxOf(mConnectionProgress, progress))
    }

    /**
     * A peer is created only if MQTT is connected at call time. The mutex serializes peer
     * creation, so two quick CONNECTED statuses cannot interleave their setup.
     */
    private fun startVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ParadoxLogManager.log("STARTING STREAMING FOR ${doorbell.doorbellSerial}")
        }
        hasProgress = true

        if (mqttManager.isConnected()) {
            coroutineScope.safeLaunch {
                streamingStartMutex.withLock {
                    hasConnectionProgress = true

                    val peer = webRTCManager.createPeer(doorbell, audioAndHd, retainedPeer)
                    peer.initialize()

                    // Both collectors run as children of the launched coroutine and keep running
                    // after the lock is released. cancel() here cancels this async's own scope,
                    // ending media collection when an event carries the cancel flag.
                    async {
                        peer.mediaEvents.collect {
                            mediaStream = it.value!!
                            if (it.cancel) cancel()
                        }
                    }.start()

                    async {
                        peer.connectionEvents.collect {
                            _sdpConnectionEvents.emit(it)
                        }
                    }.start()

                    peerWorker?.mediaStream?.let { mediaStream = it }

                    peerWorker = peer
                }
            }
        }
    }

    /**
     * The setter moves the sink from the old stream's first video track to the new one and enables
     * audio only when audioAndHd is true and audio is not muted. It also raises progress to at
     * least 70.
     */
    var mediaStream: MediaStream? = null
        private set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ParadoxLogManager.log("Set media in webRtc player ${doorbell.doorbellSerial}")
            }
            setConnectionProgressUp(CONNECTION_PROGRESS_MEDIA_STREAM)
            field?.videoTracks?.getOrNull(0)?.removeSink(remoteProxyRenderer)
            value!!.videoTracks?.getOrNull(0)?.addSink(remoteProxyRenderer)

            value.audioTracks.getOrNull(0)?.setEnabled(audioAndHd && !mAudioMuted)

            field = value
        }

    @get:Bindable
    var audioMuted: Boolean
        get() = mAudioMuted
        set(newValue) {
            // Only a real change touches the track and notifies binding; the track stays off
            // whenever audioAndHd is false.
            if (mAudioMuted != newValue) {
                mAudioMuted = newValue
                mediaStream?.audioTracks?.getOrNull(0)?.let {
                    it.setEnabled(audioAndHd && !newValue)
                }
                notifyPropertyChanged(BR.audioMuted)
            }
        }

    @get:Bindable
    var hasProgress: Boolean
        get() = mHasProgress
        /**
         * A change notifies connectionProgressText as well as hasProgress.
         */
        private set(newValue) {
            if (mHasProgress != newValue) {
                Timber.e("HAS PROGRESS [${doorbell.doorbellSerial}] = $newValue")
                mHasProgress = newValue
                notifyPropertyChanged(BR.hasProgress)
                notifyPropertyChanged(BR.connectionProgressText)
            }
        }

    /**
     * The JvmName annotations make the accessors getIsOffline and setIsOffline instead of the
     * default isOffline and setOffline.
     */
    @get:Bindable
    @get:JvmName("getIsOffline")
    @set:JvmName("setIsOffline")
    var isOffline: Boolean
        get() = mIsOffline
        set(newValue) {
            if (mIsOffline != newValue) {
                mIsOffline = newValue
                notifyPropertyChanged(BR.isOffline)
            }
        }

    /**
     * Only a change notifies binding and emits STARTED or STOPPED.
     */
    private fun setStreamingStarted(newValue: Boolean) {
        if (mStreamingStarted != newValue) {
            mStreamingStarted = newValue
            notifyPropertyChanged(BR.streamingStarted)

            coroutineScope.safeLaunch {
                _doorbellVideoStatusEvents.emit(if (mStreamingStarted) DoorbellVideoStatus.STARTED else DoorbellVideoStatus.STOPPED)
            }
        }
    }

    @get:Bindable
    val streamingStarted: Boolean
        get() = mStreamingStarted

    @get:Bindable
    var hasConnectionProgress: Boolean
        get() = mHasConnectionProgress
        set(newValue) {
            if (mHasConnectionProgress != newValue) {
                mHasConnectionProgress = newValue
                notifyPropertyChanged(BR.hasConnectionProgress)
            }
        }

    @get:Bindable
    var connectionProgress: Int
        get() = mConnectionProgress
        set(newValue) {
            if (mConnectionProgress != newValue) {
                mConnectionProgress = newValue
                notifyPropertyChanged(BR.connectionProgress)
                notifyPropertyChanged(BR.connectionProgressText)
            }
        }

    /**
     * With hasConnectionProgress true and progress 60, "60%" is formatted into the
     * loading_with_progress string. Otherwise the plain loading string is shown.
     */
    @get:Bindable
    val connectionProgressText: String
        get() = if (hasConnectionProgress) {
            stringFormat(true, TranslationManager.getString(com.renvotra.R.string.loading_with_progress), "$mConnectionProgress%")
        } else {
            TranslationManager.getString(com.renvotra.R.string.progress_loading)
        }

    @get:Bindable
    var thumbnailUrl: String?
        get() = mThumbnailUrl
        set(newValue) {
            if (mThumbnailUrl != newValue) {
                mThumbnailUrl = newValue
                notifyPropertyChanged(BR.thumbnailUrl)
            }
        }
    //endregion

    //region Methods
    private var frameObserverJob: Job? = null

    /**
     * Per frame: one pending auto-talk is turned on, then, while started, streaming is marked
     * started and the progress indicators are cleared.
     */
    private fun onFrame() {
        coroutineScope.safeLaunch {
            if (onFrameMutex.isLocked) return@safeLaunch

            onFrameMutex.withLock {
                if (mAutoTalk) {
                    mAutoTalk = false
                    enableTalk(true)
                }
                if (mIsStarted) {
                    setStreamingStarted(true)

                    // Only the first frame after a reset takes this branch: progress jumps to 95
                    // and stays visible for 500 ms. Later frames skip it because progress was set
                    // back to 0.
                    if (connectionProgress < CONNECTION_PROGRESS_FRAMES) {
                        setConnectionProgressUp(CONNECTION_PROGRESS_FRAMES)
                        delay(500L)
                    }

                    // Each handled frame restarts the watchdog. If no later frame cancels it
                    // within 2000 ms, hasProgress turns back on to show the loading state.
                    frameObserverJob?.safeCancelAndJoin()

                    hasProgress = false
                    hasConnectionProgress = false
                    connectionProgress = 0

                    //set a timer in order to show empty screen in case that no frames arrive
                    frameObserverJob = launch {
                        delay(2000L)
                        hasProgress = true
                    }
                }
            }
        }
    }

    val isStarted: Boolean get() = mIsStarted

    /**
     * A null file leaves the previous thumbnailUrl unchanged.
     */
    fun loadThumbnail() {
        coroutineScope.launch {
            val file = doorbellRecordDownloadHelper.getDoorbellThumbnail(
                doorbell.siteToken,
                doorbell.doorbellSerial
            )
            if (file != null) {
                thumbnailUrl = file.absolutePath
            }
        }
    }

    @Bindable
    fun getSpeakersOn(): Boolean {
        return audioManager.isSpeakerphoneOn
    }

    /**
     * Checks are ordered by priority. Bluetooth needs both a connected receiver and SCO active,
     * and a wired headset wins over the speakerphone.
     */
    fun getAudioMode(context: Context): DoorbellAudioSourceType {
        return when {
            BluetoothReceiver.isConnected(context) && audioManager.isBluetoothScoOn -> DoorbellAudioSourceType.BLUETOOTH
            audioManager.isWiredHeadsetOn -> DoorbellAudioSourceType.WIRED_HEADPHONE
            getSpeakersOn() -> DoorbellAudioSourceType.SPEAKER
            else -> DoorbellAudioSourceType.PHONE
        }
    }

    /**
     * Every branch switches to MODE_IN_COMMUNICATION. Only the PHONE and SPEAKER branch sets the
     * incoming track's volume: 18.0 for speaker, 2.0 otherwise.
     */
    fun setAudioSource(type: DoorbellAudioSourceType) {
        when (type) {
            DoorbellAudioSourceType.BLUETOOTH -> {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.startBluetoothSco()
                audioManager.isBluetoothScoOn = true
                audioManager.isSpeakerphoneOn = false
            }
            DoorbellAudioSourceType.WIRED_HEADPHONE -> {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.stopBluetoothSco()
                audioManager.isBluetoothScoOn = false
                audioManager.isSpeakerphoneOn = false
            }
            else -> {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                audioManager.stopBluetoothSco()
                audioManager.isBluetoothScoOn = false
                audioManager.isSpeakerphoneOn = type == DoorbellAudioSourceType.SPEAKER
                mediaStream?.audioTracks?.getOrNull(0)
                    ?.setVolume(if (type == DoorbellAudioSourceType.SPEAKER) 18.0 else 2.0)
            }
        }
    }

    fun setSpeakersOn(value: Boolean) {
        setAudioSource(if (value) DoorbellAudioSourceType.SPEAKER else DoorbellAudioSourceType.PHONE)
        notifyPropertyChanged(BR.speakersOn)
    }

    @get:Bindable
    val talkEnable get() = mTalkEnable
    /**
     * Returns the resulting talk state. Without MQTT the state is left unchanged but binding is
     * still notified. On timeout, the launched request is not a child of this call and may still
     * update mTalkEnable later.
     */
    suspend fun enableTalk(status: Boolean, timeOut: Long = 3000): Boolean {
        if (mqttManager.isConnected()) {
            withTimeoutOrNull(timeOut) {
                suspendCancellableCoroutine<Boolean> { cont ->
                    coroutineScope.safeLaunch {
                        val response = doorbell.setAudioStream(status)

                        // Sets the music stream to index 10 on every call, whether talk is being
                        // turned on or off.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0)
                        if (status) {
                            peerWorker?.unMuteSendAudio(status)
                            // Talk counts as enabled only if the doorbell reports success, even
                            // though outgoing audio was already unmuted.
                            mTalkEnable = response.success
                        } else {
                            mTalkEnable = false
                            peerWorker?.unMuteSendAudio(false)
                        }

                        cont.resumeIfActive(mTalkEnable)
                    }
                }
            }
        }

        notifyPropertyChanged(BR.talkEnable)

        return mTalkEnable
    }
    //endregion
}
