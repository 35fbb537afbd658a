/*
 * Runs one WebRTC peer connection to a doorbell. initialize creates the connection, adds a local
 * microphone stream when audioAndHd is set, and requests an offer, which onCreateSuccess stores as
 * the local description. On the first ICE gathering callback, a coroutine polls the local SDP
 * every 500 ms until enough host, relay and srflx candidates appear or 5 seconds pass. It then
 * builds the SDP and sends it to the doorbell, whose answer becomes the remote description. Status
 * and remote media go out through two shared flows; the flags initialized, closed and disposed
 * change from callbacks and stop, and only initialize takes the mutex.
 */
package com.renvotra.gold.Managers.network.webrtc

import android.os.Build
import com.renvotra.gold.Managers.ParadoxLogManager
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.utils.safeLaunch
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.java.KoinJavaComponent
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import timber.log.Timber

/**
 * Acts as its own SdpObserver and PeerConnection.Observer: it is passed to createPeerConnection,
 * createOffer and setRemoteDescription, so those results arrive in the overrides below. audioAndHd
 * chooses the audio offer, the doorbell call and the candidate thresholds.
 */
class PeerWorker (
    private val peerConnectionFactory: PeerConnectionFactory,
    private val rtcConfig: PeerConnection.RTCConfiguration,
    val doorBell: DoorBell,
    val audioAndHd: Boolean
) : SdpObserver, PeerConnection.Observer {

    companion object {
        /**
         * Upper bound in milliseconds on candidate polling; once it passes, the SDP is built from
         * whatever candidates the local description holds by then.
         */
        const val ICE_GATHERING_DELAY = 5 * 1000L
        /**
         * Volume applied to the first remote audio track in onAddStream.
         */
        const val LOCAL_VOLUME = 2.0
        const val LOCAL_SPEAKER_VOLUME = 18.0
    }

    /**
     * Holds the most recent remote stream, set only by onAddStream.
     */
    var mediaStream: MediaStream? = null
        private set

    // candidate lists used when building the SDP sent to the doorbell
    internal val candidatesAudio = ArrayList<String>()
    internal val candidatesVideo = ArrayList<String>()

    /**
     * Wrapper emitted on mediaEvents; the code in this class always emits it with cancel = false.
     */
    data class CancellableEmitter<T>(val cancel: Boolean, val value: T)

    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)
    private var _peerConnection: PeerConnection? = null
    /**
     * Non-null view of _peerConnection; reading it before initialize, after stop, or after a
     * failed creation throws NullPointerException.
     */
    private val peerConnection: PeerConnection
        get() = _peerConnection!!
    /**
     * Serializes initialize only, so two concurrent calls cannot both create a connection;
     * callbacks and stop change the same flags without it.
     */
    private val mutex = Mutex()
    /**
     * The current gather-and-send job, kept so a later gathering pass and stop can cancel it and
     * wait for it to end.
     */
    private var sendSdpJob:Job? = null
    /**
     * Reset by ICE CLOSED, DISCONNECTED and FAILED and by stop, so a later initialize builds a new
     * connection unless stop has run.
     */
    var initialized: Boolean = false
        private set

    /**
     * Set only by stop and never cleared; from then on initialize throws.
     */
    var disposed: Boolean = false
        private set
    var closed: Boolean = false
        private set
    /**
     * Starts false, and localAudioStream mutes the new track at once, so the microphone sends
     * nothing until it is unmuted.
     */
    var localAudioTrackEnable = false
        private set

    // whether candidate gathering has already been handled
    private var gatheringStarted = false
    private var localAudioTrack : AudioTrack? = null
    private var localAudioSource : AudioSource? = null

    /**
     * With no replay and no extra buffer, emit suspends until every current collector has taken
     * the value, and the value is dropped when nobody is collecting.
     */
    private val _mediaEvents =
            MutableSharedFlow<CancellableEmitter<MediaStream>>(replay = 0, extraBufferCapacity = 0)
    val mediaEvents: SharedFlow<CancellableEmitter<MediaStream>> = _mediaEvents.asSharedFlow()
    private val _connectionEvents =
            MutableSharedFlow<PeerWorkerConnectionStatus>(replay = 0, extraBufferCapacity = 0)
    val connectionEvents: SharedFlow<PeerWorkerConnectionStatus> =
            _connectionEvents.asSharedFlow()

    suspend fun initialize() {
        mutex.withLock {
            if (disposed)
                throw Exception("This PeerWorker was disposed")

            if (initialized)
                return

            // initialized is set before creation and rolled back when the factory returns null;
            // PEER_CONNECTION_NULL is then the only signal of failure.
            initialized = true
            closed = false
            _peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, this)

            if (_peerConnection == null) {
                initialized = false
                _connectionEvents.emit(PeerWorkerConnectionStatus.PEER_CONNECTION_NULL)
                return
            }

            // The local stream must be added before createOffer so that the offer carries the
            // audio track.
            if(audioAndHd) localAudioStream()

            // make the connection using create offer
            val constraints = MediaConstraints()
            // Audio is requested only in audio mode, while video is always requested.
            if(audioAndHd) constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))

            constraints.mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googNoiseSuppression2", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googEchoCancellation2", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googDAEchoCancellation", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googAutoGainControl2", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googTypingNoiseDetection", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("noiseSuppression", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googAudioMirroring", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("googHighpassFilter", "true"))
            constraints.mandatory.add(MediaConstraints.KeyValuePair("adjustPeerVolume", "false"))
            // The offer arrives asynchronously in onCreateSuccess or onCreateFailure, after the
            // mutex has been released.
            peerConnection.createOffer(this, constraints)
        }
    }

    private fun muteSendAudio() {
        sendAudio(false)
    }

    private fun unMuteSendAudio() {
        sendAudio(true)
    }

    /**
     * The flag changes even when no local track exists, so toggleMuteSendAudio still alternates in
     * video-only mode.
     */
    private fun sendAudio(state: Boolean) {
        // Mute / unmute the local audio track
        try {
            localAudioTrackEnable = state
            localAudioTrack?.setEnabled(state)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Flips the send state and returns the new value: true means the microphone is now sent.
     */
    fun toggleMuteSendAudio(): Boolean {
        // on / off - mute the mic
        if (localAudioTrackEnable)
            muteSendAudio()
        else
            unMuteSendAudio()

        return localAudioTrackEnable
    }

    /**
     * Explicit setter: false mutes the microphone, true unmutes it.
     */
    fun unMuteSendAudio(status: Boolean) {
        if (!status)
            muteSendAudio()
        else
            unMuteSendAudio()
    }

    /**
     * Called only from initialize, after the connection exists. It builds a local stream with one
     * audio track, starts the track muted at volume 0, and attaches it to the connection.
     */
    private fun localAudioStream() {
        val mediaConstraints = MediaConstraints()
        // local audio stream sent to the doorbell
        val inputAudioMediaStream: MediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS")
        val audioSource: AudioSource = peerConnectionFactory.createAudioSource(mediaConstraints)
        localAudioSource = audioSource

        localAudioTrack = peerConnectionFactory.createAudioTrack("ARDAMSa0", audioSource)
        setAudioTrackVolume(false, 0.0)

        inputAudioMediaStream.addTrack(localAudioTrack)
        peerConnection.addStream(inputAudioMediaStream)
    }

    /**
     * Emits SEND_ICE_SDP, then posts the SDP through the audio or the no-audio doorbell call. On
     * success it emits CONNECTED and applies the answer through SDPFormatter. On failure it emits
     * MQTT_ERROR, then MQTT_ERROR again for internal errors or OTHER_ERROR with details logged,
     * and calls stop. A thrown exception only emits MQTT_ERROR.
     */
    internal suspend fun sendSDP(sdp: String) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ParadoxLogManager.log("sending Sdp to Doorbell")
        _connectionEvents.emit(PeerWorkerConnectionStatus.SEND_ICE_SDP)

        try {
            val dbRes = if(audioAndHd) doorBell.setIceSdp(sdp) else doorBell.setNoAudioIceSdp(sdp)
            if (dbRes.success) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ParadoxLogManager.log("got response: ${dbRes.success} from doorbell")
                _connectionEvents.emit(PeerWorkerConnectionStatus.CONNECTED)

                // A successful reply without data sets no remote description and emits nothing
                // more.
                val answer = dbRes.data
                answer?.let {
                    peerConnection.setRemoteDescription(
                        this,
                        SessionDescription(
                                SessionDescription.Type.ANSWER,
                                SDPFormatter.formatSDP(it.sdp)
                        )
                    )
                }
            } else {
                _connectionEvents.emit(PeerWorkerConnectionStatus.MQTT_ERROR)

                if (dbRes.internalError) {
                    _connectionEvents.emit(PeerWorkerConnectionStatus.MQTT_ERROR)
                } else {
                    _connectionEvents.emit(PeerWorkerConnectionStatus.OTHER_ERROR)
                    Timber.w("message ${dbRes.message} code: ${dbRes.code} errorCode: ${dbRes.errorCode}")
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ParadoxLogManager.log("message ${dbRes.message} code: ${dbRes.code} errorCode: ${dbRes.errorCode}")
                }
                stop()
            }
        } catch (ex: Exception) {
            Timber.w(ex)
            _connectionEvents.emit(PeerWorkerConnectionStatus.MQTT_ERROR)
        }
    }

    /**
     * Runs on the first state change whatever that state is, because COMPLETE can come before any
     * candidate. The work moves to an IO coroutine since this callback cannot suspend.
     */
    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        // onIceGatheringChange COMPLETE before any candidates
        if (!gatheringStarted && _peerConnection != null) {
            gatheringStarted = true
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ParadoxLogManager.log("Gathering Candidates")

            // send sdp to doorbell  (candidates)
            coroutineScope.safeLaunch(Dispatchers.IO) {
                // Any earlier send job is cancelled and awaited first, so two SDPs are never sent
                // at the same time.
                val lastJob = sendSdpJob
                if (lastJob != null)
                    lastJob.safeCancelAndJoin()

                sendSdpJob = safeLaunch {
                    _connectionEvents.emit(PeerWorkerConnectionStatus.GATHER_CANDIDATES)
                    // A null result means the timeout expired; the fallback after the block then
                    // builds the SDP from the current local description.
                    val sdpCandidates = withTimeoutOrNull(ICE_GATHERING_DELAY) {
                        // The polling loop is launched inside the timeout block, so the timeout
                        // expiring also stops it. It ends on break, on timeout, when
                        // _peerConnection becomes null, or when sendSdpJob is cancelled.
                        suspendCancellableCoroutine<SDPAddCandidates> { cont ->
                            // the polling loop runs in the timeout block's scope
                            this@withTimeoutOrNull.launch {
                                // Audio mode needs two candidates of each type, otherwise one. For
                                // example, without audio, host=1, relay=1, srflx=0 keeps the loop
                                // polling.
                                val minHost = if(audioAndHd) 2 else 1
                                val minRelay = if(audioAndHd) 2 else 1
                                val minSrflx = if(audioAndHd) 2 else 1

                                while (isActive && _peerConnection != null) {
                                    // The local description is re-read on each pass because it
                                    // gains candidates as gathering goes on.
                                    val localSdp = peerConnection.localDescription.description.trim()
                                    val sdpCandidates = SDPAddCandidates(localSdp, candidatesAudio, candidatesVideo)

                                    val worker = this@PeerWorker
                                    val foundHost = sdpCandidates.getCandidateCount("host")
                                    val foundRelay = sdpCandidates.getCandidateCount("relay")
                                    val foundSrflx = sdpCandidates.getCandidateCount("srflx")

                                    Timber.e("worker=$worker FOUND CANDIDATES host=$foundHost relay=$foundRelay srflx=$foundSrflx * ${System.currentTimeMillis()}")
                                    if (foundHost >= minHost &&
                                        foundRelay >= minRelay &&
                                        foundSrflx >= minSrflx
                                    ) {
                                        // Resuming ends the suspension with this set of
                                        // candidates, and break ends the loop, so the timeout
                                        // scope can finish.
                                        cont.resumeIfActive(sdpCandidates)
                                        break
                                    }

                                    // At 500 ms per pass, about ten checks fit inside the 5000 ms
                                    // limit.
                                    delay(500)
                                }
                            }
                        }
                    } ?: SDPAddCandidates(
                            peerConnection.localDescription.description.trim(),
                            candidatesAudio,
                            candidatesVideo
                    )

                    // generate produces the string that sendSDP posts to the doorbell.
                    val sdp = sdpCandidates.generate()
                    Timber.i("Generated SDP: $sdp")
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ParadoxLogManager.log("Generated Sdp")
                    sendSDP(sdp)
                }
            }
        }
        // Only COMPLETE is logged here; sending never waits for this state.
        when (iceGatheringState) {
            PeerConnection.IceGatheringState.COMPLETE -> {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ParadoxLogManager.log("gathering COMPLETE!")
                Timber.i(doorBell.path + " onIceGatheringChange: COMPLETE")
            }
            else -> {
            }
        }
    }

    // when a remote media stream has been added
    override fun onAddStream(mediaStream: MediaStream) {
        // Only the first remote audio track is enabled and raised to LOCAL_VOLUME; a stream
        // without audio is still stored and emitted.
        val audioStream = mediaStream.audioTracks.getOrNull(0)
        audioStream?.apply {
            setEnabled(true)
            setVolume(LOCAL_VOLUME)
        }
        this.mediaStream = mediaStream

        // The emit runs in a coroutine because this callback cannot suspend.
        coroutineScope.safeLaunch {
            _mediaEvents.emit(CancellableEmitter(false, mediaStream))
        }
    }

    // callback when ice connection change
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        // Maps ICE states to events: CONNECTED emits CONNECTED, DISCONNECTED and FAILED clear
        // initialized and emit an event, CLOSED only updates the flags.
        when(iceConnectionState) {
            PeerConnection.IceConnectionState.CONNECTED -> {
                coroutineScope.safeLaunch {
                    _connectionEvents.emit(PeerWorkerConnectionStatus.CONNECTED)
                }
            }
            PeerConnection.IceConnectionState.CLOSED -> {
                closed = true
                initialized = false
            }
            PeerConnection.IceConnectionState.DISCONNECTED -> {
                initialized = false
                closed = true
                coroutineScope.safeLaunch {
                    _connectionEvents.emit(PeerWorkerConnectionStatus.DISCONNECTED)
                }
            }
            PeerConnection.IceConnectionState.FAILED -> {
                Timber.i("iceConnectionState: PeerConnection.IceConnectionState.FAILED $iceConnectionState")
                initialized = false
                closed = true
                coroutineScope.safeLaunch {
                    _connectionEvents.emit(PeerWorkerConnectionStatus.UNKNOWN_ERROR)
                }
            }
            PeerConnection.IceConnectionState.COMPLETED -> {
            }
            else -> {
                Timber.i("iceConnectionState: Other $iceConnectionState")
            }
        }
    }

    // if successful create offer (sdp) save it locally
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        // The local description uses a separate observer, so onSetSuccess and onSetFailure in this
        // class only report setRemoteDescription.
        peerConnection.setLocalDescription(CustomSdpObserver("setLocalDescription"), sessionDescription)
    }

    // creating the local offer failed
    override fun onCreateFailure(reason: String) {
        // Only logged; no connection event is emitted.
        Timber.w("${doorBell.path} onCreateFailure: Error: $reason")
    }

    // setting a session description failed
    override fun onSetFailure(reason: String) {
        Timber.w("${doorBell.path} onSetFailure: Error: $reason")
    }

    // a session description has been set
    override fun onSetSuccess() {
    }

    /**
     * The rest of the callbacks do nothing; candidates are read from the local description rather
     * than collected in onIceCandidate.
     */
    override fun onSignalingChange(signalingState: PeerConnection.SignalingState) {
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
    }

    override fun onIceCandidatesRemoved(IceCandidates: Array<out IceCandidate>) {
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
    }

    override fun onRemoveStream(mediaStream: MediaStream) {
    }

    override fun onDataChannel(dataChannel: DataChannel) {
    }

    override fun onRenegotiationNeeded() {
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
    }

    /**
     * Releases the connection and the audio source and marks the worker disposed. The send job is
     * cancelled in a coroutine, so it may still be running when stop returns.
     */
    fun stop() {
        _peerConnection?.dispose()
        _peerConnection = null
        localAudioSource?.dispose()
        localAudioSource = null
        disposed = true
        initialized = false

        coroutineScope.safeLaunch {
            val job = sendSdpJob
            if (job != null)
                job.safeCancelAndJoin()
        }
    }

    /**
     * Enables or disables sending, then sets the local track volume. localAudioStream calls it
     * with (false, 0.0) so the microphone starts muted.
     */
    fun setAudioTrackVolume(sendToPeer: Boolean, volume: Double) {
        if(sendToPeer) {
            unMuteSendAudio()
        } else {
            muteSendAudio()
        }

        localAudioTrack?.setVolume(volume)

    }
}
