/*
 * Talks to one doorbell over MQTT through the shared MQTTManager; every topic is built under path.
 * Request methods lock a per-operation Mutex, increment the shared seqId, wrap their data in a
 * request payload and wait on executeMqtt with a topic, a parser and options. When executeMqtt
 * returns some other DoorBellResponse, most of them convert it with the expected type's from, so
 * callers get that type. Subscribe methods register a topic once, launch a coroutine on
 * coroutineScope for each incoming message, and pass it to a handler that feeds an internal
 * MutableSharedFlow. That flow is exposed read-only, and the matching unsubscribe method drops the
 * topic and resets the flag.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellResponseParser
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.AlarmRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.AudioStreamRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.DoorBellRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.HistoryRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.IceSDPRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.Motion
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.NightModeRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.OpenDoorRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.RecordingRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.RefreshWifiRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.SystemRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.TimeZoneRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.UpgradeRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.VolumeRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.WifiRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellError
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellHistoryResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellKeyResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellLogsResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellMotionResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellNightModeResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellPingResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellRebootResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellRecordResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellResetResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellSdpResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellStatusResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellSystemResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellThumbnailResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellUpgradeStatusResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellVolumeResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellWifiListResponse
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellAlarm
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellSettings
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Binds one doorbell, given by site token and serial, to the shared MQTTManager and passes a fixed
 * 1 as the fourth DoorBell argument. uid defaults to empty and goes into most request payloads as
 * given.
 */
class DoorBellV1(
    siteToken: String,
    doorbellSerial: String,
    uid: String = "",
    mqttManager: MQTTManager
) :
    DoorBell(siteToken, doorbellSerial, uid, 1, mqttManager) {

    /**
     * Root of every topic in this class; each feature path appends a suffix. For example, if
     * version is 1, site token s and serial d give s/d/v1, and the status topic becomes
     * s/d/v1/status.
     */
    override val path = "$siteToken/$doorbellSerial/v$version"
    /**
     * Last settings the doorbell reported. Only getStatus writes it, and only when a status reply
     * has non-null data, so it stays null until the first such reply and keeps its old value after
     * a failed or empty one.
     */
    var doorBellSettings: DoorBellSettings? = null
        internal set
    /**
     * One counter for all operations. Each request or subscribe call increments it, and most
     * requests then put the new value both in the payload and in the seqId argument of
     * executeMqtt.
     */
    private var seqId = 0

    override val setString: String
        get() = "set"
    override val getString: String
        get() = "get"


    // *************************** Mutexes***************************//

    private val audioStreamMutex = Mutex()
    /**
     * Each request method holds one of these while it builds its payload and waits on executeMqtt,
     * so a second call of the same kind waits for the first to finish. Some are shared:
     * audioStreamMutex also guards setNightMode and setVolume, and recordingMutex also guards
     * getKeyFromDoorBell.
     */
    private val historyMutex = Mutex()
    private val sdpMutex = Mutex()
    private val sdpNoAudioMutex = Mutex()
    private val motionMutex = Mutex()
    private val rebootMutex = Mutex()
    private val resetMutex = Mutex()
    private val refreshWifiMutex = Mutex()
    private val openDoorMutex = Mutex()
    private val recordingMutex = Mutex()
    private val statusMutex = Mutex()
    private val systemMutex = Mutex()
    private val timeZoneMutex = Mutex()
    private val pingMutex = Mutex()
    // *************************** Errors ***************************//

    private val errorPath = path + "/error"
    /**
     * Created with no replay and no extra buffer, so a collector sees only errors emitted after it
     * starts collecting, and an error emitted while no one collects is lost.
     */
    internal val _errors = MutableSharedFlow<DoorBellError>()
    val errors = _errors.asSharedFlow()
    /**
     * Read without a lock as the fast path in subscribeToErrors. In this class it is only ever set
     * to false, in unSubscribeToErrors; the setter is internal.
     */
    var errorSubscribed = false
        internal set
    private var errorSubscribingMutex = Mutex()
    /**
     * Double-checked subscription: the unlocked check returns at once when already subscribed, and
     * the re-check under errorSubscribingMutex keeps two concurrent first callers from both
     * subscribing to errorPath. Each message gets its own coroutine, so the MQTT callback returns
     * without waiting for handleErrorMessage.
     */
    override suspend fun subscribeToErrors(): SharedFlow<DoorBellError> {
        if (errorSubscribed) {
            return errors
        }
        errorSubscribingMutex.withLock {
            if (!errorSubscribed) {
                seqId++
                subscribeToTopic(
                    errorPath,
                    { topic, message ->
                        coroutineScope.launch {
                            handleErrorMessage(message, topic)
                        }
                    },
                    ErrorSubscriptionCallback(this)
                )
            }
        }
        return errors
    }

    /**
     * Unsubscribes on the broker first and then clears the flag. The flow object stays the same,
     * so existing collectors stay attached, but errorPath delivers nothing more until the next
     * subscribe.
     */
    override suspend fun unSubscribeToErrors() {
        mqttManager.unsubscribeFromTopic(errorPath)
        errorSubscribed = false
    }

    // ***************************Alarm***************************//
    private val alarmPath = path + "/sound_alert"
    /**
     * Filled from alarmPath messages. setAlarm publishes to this same alarmPath topic.
     */
    internal val _alarmFlow = MutableSharedFlow<DoorBellAlarm>()
    val alarmFlow = _alarmFlow.asSharedFlow()
    var alarmSubscribed = false
        internal set
    private var alarmSubscribingMutex = Mutex()
    /**
     * Separate from alarmSubscribingMutex: this lock serializes setAlarm calls, and the other
     * guards only the subscription step.
     */
    private var alarmMutex = Mutex()
    /**
     * Same double-checked pattern as subscribeToErrors, except that the handler coroutine is
     * started with safeLaunch instead of launch.
     */
    override suspend fun subscribeToAlarm(): SharedFlow<DoorBellAlarm> {
        if (alarmSubscribed) {
            return alarmFlow
        }
        alarmSubscribingMutex.withLock {
            if (!alarmSubscribed) {
                seqId++
                subscribeToTopic(
                    alarmPath,
                    { topic, message ->
                        coroutineScope.safeLaunch {
                            handleAlarmMessage(message, topic)
                        }
                    },
                    AlarmSubscriptionCallback(this)
                )
            }
        }
        return alarmFlow
    }

    override suspend fun unSubscribeToAlarm() {
        mqttManager.unsubscribeFromTopic(alarmPath)
        alarmSubscribed = false
    }

    // *************************** Recording  ***************************//
    private val recordingPath = path + "/recording/#"
    /**
     * The topic above ends in the MQTT multi-level wildcard #. The subscription therefore receives
     * path/recording itself and every topic below it, including the topic setRecording publishes
     * to.
     */
    var recordingSubscribed = false
        internal set
    private var recordingSubscribingMutex = Mutex()
    internal val _recording = MutableSharedFlow<DoorBellRecordResponse>()
    val recording = _recording.asSharedFlow()
    override suspend fun subscribeToRecording(): SharedFlow<DoorBellRecordResponse> {
        if (recordingSubscribed) {
            return recording
        }
        recordingSubscribingMutex.withLock {
            if (!recordingSubscribed) {
                seqId++
                subscribeToTopic(
                    recordingPath,
                    { topic, message ->
                        coroutineScope.launch {
                            handleRecordingMessage(message, topic)
                        }
                    },
                    RecordingSubscriptionCallback(this)
                )
            }
        }
        return recording
    }

    override suspend fun unSubscribeToRecording() {
        mqttManager.unsubscribeFromTopic(recordingPath)
        recordingSubscribed = false
    }

    // *************************** Status ***************************//

    private val statusPath = "$path/status"
    /**
     * Emitted to by handleStatusMessage for pushed status messages. getStatus returns its reply
     * directly and does not go through this flow.
     */
    internal val _status = MutableSharedFlow<DoorBellStatusResponse>()
    val status = _status.asSharedFlow()

    /**
     * Set by StatusSubscriptionCallback once the broker answers the subscription.
     */
    var statusSubscribed = false
        internal set
    private var statusSubscribingMutex = Mutex()
    override suspend fun subscribeToStatus(): SharedFlow<DoorBellStatusResponse> {
        if (statusSubscribed) {
            return status
        }
        statusSubscribingMutex.withLock {
            if (!statusSubscribed) {
                seqId++
                subscribeToTopic(
                    statusPath,
                    { topic, message ->
                        coroutineScope.launch {
                            handleStatusMessage(message, topic)
                        }
                    },
                    StatusSubscriptionCallback(this)
                )
            }
        }
        return status
    }

    override suspend fun unSubscribeToStatus() {
        mqttManager.unsubscribeFromTopic(statusPath)
        statusSubscribed = false
    }

    /**
     * Holds statusMutex, so only one status query waits at a time. A DoorBellStatusResponse
     * updates doorBellSettings when its data is non-null, is passed to onStatusUpdated, and is
     * returned. The shared seqId is still incremented even though only the random id is sent and
     * matched.
     */
    override suspend fun getStatus(): DoorBellStatusResponse {
        return statusMutex.withLock {
            seqId++
            // status requests are matched by a random sequence id instead of the counter
            val randomSeqId = (1..255).random()
            val payload = DoorBellRequest("status", uid, seqId = randomSeqId)
            val res = executeMqtt(
                topic = statusPath,
                payload = payload,
                seqId = randomSeqId,
                parser = statusParser(),
                subscribeForResponse = true,
                isPrivate = false,
                timeout = 10000L
            )
            if (res is DoorBellStatusResponse) {
                res.data?.let { doorBellSettings = it }
                onStatusUpdated(res)
                res
            } else {
                // Fallback for any other result: the object lastStatus returns, with isRetainMsg
                // set to true on it, or DoorBellStatusResponse.from(res) when lastStatus is null.
                lastStatus?.also { it.isRetainMsg = true } ?: DoorBellStatusResponse.from(res)
            }
        }

    }

    /**
     * Asks path/admin for all logs under logsMutex, and allows a 60000 timeout, the largest used
     * here alongside setWifi. A result of another type is wrapped by DoorBellLogsResponse.from.
     */
    override suspend fun getLog(): DoorBellLogsResponse {
        val res = logsMutex.withLock {
            seqId++
            val payload = DoorBellRequest("all", uid, seqId = seqId)
            executeMqtt(
                topic = logsPath,
                payload = payload,
                seqId = seqId,
                parser = logParser(),
                subscribeForResponse = true,
                isPrivate = false,
                timeout = 60000
            )
        }
        return if (res is DoorBellLogsResponse) {
            res
        } else {
            DoorBellLogsResponse.from(res)
        }
    }

    // ***************************ThumbNail***************************//

    private val thumbnailPath = "$path/thumbnail"
    /**
     * Carries raw ByteArray items, unlike the other flows, which carry parsed response objects.
     */
    internal val _thumbnail = MutableSharedFlow<ByteArray>()
    val thumbnail = _thumbnail.asSharedFlow()

    var thumbnailSubscribed = false
        internal set
    private var thumbnailMutex = Mutex()
    /**
     * Unlike the other parser factories, the thumbnail parser is built with the seqId of this
     * request. thumbnailMutex is also the lock subscribeToThumbnail takes, so a pending thumbnail
     * request and a first subscribe wait on each other.
     */
    override suspend fun getThumbnail(): DoorBellThumbnailResponse {
        val res = thumbnailMutex.withLock {
            seqId++
            val payload = DoorBellRequest("jpg", uid, seqId = seqId)
            executeMqtt(
                topic = thumbnailPath,
                payload = payload,
                seqId = seqId,
                parser = thumbnailParser(seqId),
                subscribeForResponse = true,
                isPrivate = false,
                timeout = 10000
            )
        }
        return if (res is DoorBellThumbnailResponse) {
            res
        } else {
            DoorBellThumbnailResponse.from(res)
        }
    }

    /**
     * The handler ignores the topic and passes only the message to handleThumbnailMessage.
     */
    override suspend fun subscribeToThumbnail(): SharedFlow<ByteArray> {
        if (thumbnailSubscribed) {
            return thumbnail
        }

        thumbnailMutex.withLock {
            if (!thumbnailSubscribed) {
                seqId++
                subscribeToTopic(
                    thumbnailPath,
                    { _, message ->
                        coroutineScope.launch { handleThumbnailMessage(message) }
                    },
                    ThumbnailSubscriptionCallback(this)
                )
            }
        }
        return thumbnail
    }

    override suspend fun unSubscribeToThumbnail() {
        mqttManager.unsubscribeFromTopic(thumbnailPath)
        thumbnailSubscribed = false
    }

    /**
     * Sends the value true to path/reboot with isPrivate = true and the default timeout. reset
     * below has the same shape on path/reset with its own mutex and parser.
     */
    override suspend fun setReboot(): DoorBellRebootResponse {
        val res = rebootMutex.withLock {
            seqId++
            val payload = DoorBellRequest(true, uid, seqId = seqId)
            executeMqtt(
                topic = rebootPath,
                payload = payload,
                seqId = seqId,
                parser = rebootParser(),
                subscribeForResponse = true,
                isPrivate = true,
            )
        }
        return if (res is DoorBellRebootResponse) {
            res
        } else {
            DoorBellRebootResponse.from(res)
        }
    }

    override suspend fun reset(): DoorBellResetResponse {
        val res = resetMutex.withLock {
            seqId++
            val payload = DoorBellRequest(true, uid, seqId = seqId)
            executeMqtt(
                topic = resetPath,
                payload = payload,
                seqId = seqId,
                parser = resetParser(),
                subscribeForResponse = true,
                isPrivate = true,
            )
        }
        return if (res is DoorBellResetResponse) {
            res
        } else {
            DoorBellResetResponse.from(res)
        }

    }

    /**
     * Publishes to refreshPath, which is path/resolution. The payload is a RefreshWifiRequest
     * built from two fixed strings, not a DoorBellRequest, so it carries neither uid nor seqId;
     * the incremented seqId is passed only to executeMqtt. The result is returned as a plain
     * DoorBellResponse without conversion.
     */
    override suspend fun refreshWifiConnection(): DoorBellResponse {
        return refreshWifiMutex.withLock {
            seqId++
            val payload = RefreshWifiRequest(
                "/etc/init.d/S30wifi restart",
                "REFRESH_WIFI_TOKEN_PLACEHOLDER"
            )
            executeMqtt(
                topic = refreshPath,
                payload = payload,
                seqId = seqId,
                parser = refreshWifiParser(),
                subscribeForResponse = true,
                isPrivate = true,
            )
        }
    }

    /**
     * Sends OpenDoorRequest(true) and returns the executeMqtt result unconverted, typed only as
     * DoorBellResponse.
     */
    override suspend fun onDoorOpen(): DoorBellResponse {
        return openDoorMutex.withLock {
            seqId++
            val payload = DoorBellRequest(OpenDoorRequest(true), uid, seqId = seqId)
            executeMqtt(
                topic = openDoorPath,
                payload = payload,
                seqId = seqId,
                parser = doorOpenParser(),
                subscribeForResponse = true,
                isPrivate = true,
            )

        }
    }

    /**
     * subscribeToResponse decides whether executeMqtt subscribes for a reply; isPrivate and
     * timeout keep their defaults. The result is returned without conversion.
     */
    override suspend fun setAudioStream(
        value: Boolean,
        subscribeToResponse: Boolean
    ): DoorBellResponse {
        return audioStreamMutex.withLock {
            seqId++
            val payload = DoorBellRequest(AudioStreamRequest(!value), uid, seqId = seqId)
            executeMqtt(
                topic = "$path/audio_stream",
                payload = payload,
                seqId = seqId,
                parser = audioStreamParser(),
                subscribeForResponse = subscribeToResponse
            )

        }
    }

    /**
     * Holds audioStreamMutex rather than a lock of its own, so it queues behind setAudioStream and
     * setVolume. nightMode, auto and irPower go into NightModeRequest with no range check here.
     */
    override suspend fun setNightMode(
        nightMode: Boolean,
        auto: Boolean,
        irPower: Int,
        subscribeToResponse: Boolean
    ): DoorBellNightModeResponse {
        val res = audioStreamMutex.withLock {
            seqId++
            val payload =
                DoorBellRequest(NightModeRequest(nightMode, auto, irPower), uid, seqId = seqId)
            executeMqtt(
                topic = "$path/night_mode",
                payload = payload,
                seqId = seqId,
                parser = nightModeParser(),
                subscribeForResponse = subscribeToResponse
            )
        }
        return if (res is DoorBellNightModeResponse) {
            res
        } else {
            DoorBellNightModeResponse.from(res)
        }
    }

    /**
     * Sends a HistoryRequest built with no arguments to path/history and waits with the default
     * timeout.
     */
    override suspend fun getHistory(): DoorBellHistoryResponse {
        val res = historyMutex.withLock {
            seqId++
            val payload =
                DoorBellRequest(HistoryRequest(), uid, seqId = seqId)
            executeMqtt(
                topic = "$path/history",
                payload = payload,
                seqId = seqId,
                parser = historyParser(),
                subscribeForResponse = true,
                isPrivate = false
            )
        }
        return if (res is DoorBellHistoryResponse) {
            res
        } else {
            DoorBellHistoryResponse.from(res)
        }
    }

    /**
     * The Motion object is used directly as the request data. Whether a reply is awaited depends
     * on subscribeToResponse.
     */
    override suspend fun setMotion(
        motion: Motion,
        subscribeToResponse: Boolean
    ): DoorBellMotionResponse {
        val res = motionMutex.withLock {
            seqId++
            val payload =
                DoorBellRequest(motion, uid, seqId = seqId)
            executeMqtt(
                topic = "$path/motion",
                payload = payload,
                seqId = seqId,
                parser = motionParser(),
                subscribeForResponse = subscribeToResponse
            )
        }
        return if (res is DoorBellMotionResponse) {
            res
        } else {
            DoorBellMotionResponse.from(res)
        }
    }

    /**
     * Publishes to path/recording, a topic that the wildcard subscription in subscribeToRecording
     * also matches. The result is returned unconverted.
     */
    override suspend fun setRecording(
        record: Boolean,
        recordAudio: Boolean,
        subscribeToResponse: Boolean
    ): DoorBellResponse {
        return recordingMutex.withLock {
            seqId++
            val payload = DoorBellRequest(
                RecordingRequest(record, recordAudio),
                uid, seqId = seqId
            )
            executeMqtt(
                topic = "$path/recording",
                payload = payload,
                seqId = seqId,
                parser = recordingParser(),
                subscribeForResponse = subscribeToResponse,
                isPrivate = true,
            )
        }

    }

    /**
     * Holds recordingMutex, which it shares with setRecording, so a key request waits for any
     * pending recording request and the reverse.
     */
    override suspend fun getKeyFromDoorBell(): DoorBellKeyResponse {
        val res = recordingMutex.withLock {
            seqId++
            val payload = DoorBellRequest(
                "key",
                uid, seqId = seqId
            )
            executeMqtt(
                topic = "$path/key",
                payload = payload,
                seqId = seqId,
                parser = keyParser(),
                subscribeForResponse = true
            )
        }
        return if (res is DoorBellKeyResponse) {
            res
        } else {
            DoorBellKeyResponse.from(res)
        }
    }

    /**
     * Sends the SDP with the flag true and type webrtc to path/icesdp, waiting 15000.
     * setNoAudioIceSdp uses the same topic with the flag false but a different mutex, so one
     * request of each kind can be pending on that topic at once.
     */
    override suspend fun setIceSdp(sdp: String): DoorBellSdpResponse {
        val res = sdpMutex.withLock {
            seqId++
            val payload = DoorBellRequest(IceSDPRequest(sdp, true, "webrtc"), uid, seqId = seqId)
            executeMqtt(
                topic = "$path/icesdp",
                payload = payload,
                seqId = seqId,
                parser = iceSdpParser(),
                subscribeForResponse = true,
                timeout = 15000
            )
        }
        return if (res is DoorBellSdpResponse) {
            res
        } else {
            DoorBellSdpResponse.from(res)
        }
    }

    override suspend fun setNoAudioIceSdp(sdp: String): DoorBellSdpResponse {
        val res = sdpNoAudioMutex.withLock {
            seqId++
            val payload = DoorBellRequest(IceSDPRequest(sdp, false, "webrtc"), uid, seqId = seqId)
            executeMqtt(
                topic = "$path/icesdp",
                payload = payload,
                seqId = seqId,
                parser = noAudioIceSdpParser(),
                subscribeForResponse = true,
                timeout = 15000
            )
        }
        return if (res is DoorBellSdpResponse) {
            res
        } else {
            DoorBellSdpResponse.from(res)
        }
    }

    /**
     * active, name, logo and ssh may each be null. No nulls are filtered here; they reach
     * SystemRequest as given. uid and seqId are passed by position, not by name.
     */
    override suspend fun setSystem(
        active: Boolean?,
        name: String?,
        logo: Boolean?,
        ssh: Boolean?,
        subscribeToResponse: Boolean
    ): DoorBellSystemResponse {
        val res = systemMutex.withLock {
            seqId++
            val payload =
                DoorBellRequest(SystemRequest(active, name, logo, ssh), uid, seqId)
            executeMqtt(
                topic = "$path/system",
                payload = payload,
                seqId = seqId,
                parser = systemParser(),
                subscribeForResponse = subscribeToResponse
            )
        }
        return if (res is DoorBellSystemResponse) {
            res
        } else {
            DoorBellSystemResponse.from(res)
        }
    }

    /**
     * Shares audioStreamMutex with setAudioStream and setNightMode. The caller's VolumeRequest is
     * sent unchanged to path/volume.
     */
    override suspend fun setVolume(
        volumeRequest: VolumeRequest,
        subscribeToResponse: Boolean
    ): DoorBellVolumeResponse {
        val res = audioStreamMutex.withLock {
            seqId++
            val payload = DoorBellRequest(volumeRequest, uid, seqId)
            executeMqtt(
                topic = "$path/volume",
                payload = payload,
                seqId = seqId,
                parser = volumeParser(),
                subscribeForResponse = subscribeToResponse
            )
        }
        return if (res is DoorBellVolumeResponse) {
            res
        } else {
            DoorBellVolumeResponse.from(res)
        }
    }


    // ***************************Upgrade ***************************//
    private val upgradeMutex = Mutex()
    private val upgradePath = "$path/upgrade"

    /**
     * The url goes into UpgradeRequest unchecked, and the result comes back as a plain
     * DoorBellResponse.
     */
    override suspend fun setUpgrade(url: String): DoorBellResponse {
        return upgradeMutex.withLock {
            seqId++
            val payload = DoorBellRequest(UpgradeRequest(url), uid, seqId)
            executeMqtt(
                topic = upgradePath,
                payload = payload,
                seqId = seqId,
                parser = upgradeParser(),
                subscribeForResponse = true
            )
        }
    }


    /**
     * logsMutex and logsPath serve getLog above; the logs topic is path/admin.
     */
    private val logsMutex = Mutex()
    private val logsPath = "$path/admin"
    /**
     * Queries path/upgrade/status, the same topic subscribeToUpgradeStatus listens on, under
     * upgradeStatusMutex. A result of another type is wrapped by
     * DoorBellUpgradeStatusResponse.from.
     */
    override suspend fun getUpgradeStatus(): DoorBellUpgradeStatusResponse {
        val res = upgradeStatusMutex.withLock {
            seqId++
            val payload = DoorBellRequest("upgrade", uid, seqId)
            executeMqtt(
                topic = "$upgradePath/status",
                payload = payload,
                seqId = seqId,
                parser = upgradeStatusParser(),
                subscribeForResponse = true,
                isPrivate = false,
            )
        }
        return if (res is DoorBellUpgradeStatusResponse) {
            res
        } else {
            DoorBellUpgradeStatusResponse.from(res)
        }
    }

    private val upgradeStatusMutex = Mutex()
    internal val _upgradeStatus = MutableSharedFlow<DoorBellUpgradeStatusResponse>()
    val upgradeStatus = _upgradeStatus.asSharedFlow()
    var upgradeStatusSubscribed = false
        internal set
    private val upgradeSubscribingMutex = Mutex()
    /**
     * Unlike the other subscribe methods, this one sets its flag to true itself, inside the lock
     * and before subscribeToTopic runs. Later callers therefore return at once, even before the
     * broker confirms. The handler passes this@DoorBellV1 explicitly because inside launch a bare
     * this would refer to the coroutine scope.
     */
    override suspend fun subscribeToUpgradeStatus(): SharedFlow<DoorBellUpgradeStatusResponse> {
        if (upgradeStatusSubscribed) {
            return upgradeStatus
        }
        upgradeSubscribingMutex.withLock {
            if (!upgradeStatusSubscribed) {
                upgradeStatusSubscribed = true
                seqId++
                subscribeToTopic(
                    "$upgradePath/status",
                    { topic, message ->
                        coroutineScope.launch {
                            handleUpgradeStatusMessage(
                                message,
                                this@DoorBellV1,
                                topic
                            )
                        }
                    },
                    UpgradeStatusSubscriptionCallback(this)
                )
            }
        }
        return upgradeStatus
    }

    /**
     * Uses the same path/upgrade/status topic string that subscribeToUpgradeStatus builds, then
     * clears the flag so a later call subscribes again.
     */
    override suspend fun unsubscribeToUpgradeStatus() {
        mqttManager.unsubscribeFromTopic("$upgradePath/status")
        upgradeStatusSubscribed = false
    }

    private val wifiListPath = "$path/wifi_list"
    /**
     * Takes no mutex, so two scans can wait on executeMqtt at the same time, each with its own
     * seqId. A result of another type is wrapped by DoorBellWifiListResponse.from.
     */
    override suspend fun getWifiList(): DoorBellWifiListResponse {
        seqId++
        val payload = DoorBellRequest("scan", uid, seqId)
        val res = executeMqtt(
            topic = wifiListPath,
            payload = payload,
            seqId = seqId,
            parser = wifiListParser(),
            subscribeForResponse = true,
            isPrivate = false
        )
        return if (res is DoorBellWifiListResponse) {
            res
        } else {
            DoorBellWifiListResponse.from(res)
        }
    }

    private val wifiPath = "$path/wifi"
    /**
     * Also takes no mutex. ssid and password go into WifiRequest as given, and the wait is 60000,
     * as in getLog.
     */
    override suspend fun setWifi(ssid: String, password: String): DoorBellResponse {
        seqId++
        val payload = DoorBellRequest(WifiRequest(ssid, password), uid, seqId)
        return executeMqtt(
            topic = wifiPath,
            payload = payload,
            seqId = seqId,
            parser = wifiParser(),
            subscribeForResponse = true,
            timeout = 60000
        )
    }

    /**
     * Publishes to alarmPath, the topic subscribeToAlarm listens on, with subscribeForResponse =
     * false, so executeMqtt is not asked to subscribe for a reply.
     */
    override suspend fun setAlarm(isAlarmOn: Boolean): DoorBellResponse {
        return alarmMutex.withLock {
            seqId++
            val payload = DoorBellRequest(
                AlarmRequest(isAlarmOn),
                uid, seqId
            )
            executeMqtt(
                topic = alarmPath,
                payload = payload,
                seqId = seqId,
                parser = alarmParser(),
                subscribeForResponse = false,
                isPrivate = true,
            )
        }
    }

    private val openDoorPath = "$path/open_door"
    private val rebootPath = "$path/reboot"
    private val refreshPath = "$path/resolution"
    private val resetPath = "$path/reset"
    /**
     * Same topic as setSystem, path/system, but guarded by timeZoneMutex rather than systemMutex.
     * Its parser reads the same DoorBellSystemResponse type.
     */
    private val timeZonePath = "$path/system"
    override suspend fun setTimeZone(timeZone: String): DoorBellResponse {
        return timeZoneMutex.withLock {
            seqId++
            val payload = DoorBellRequest(
                TimeZoneRequest(timeZone),
                uid,
                seqId
            )
            executeMqtt(
                topic = timeZonePath,
                payload = payload,
                seqId = seqId,
                parser = timeZoneParser(),
                subscribeForResponse = false,
                isPrivate = true,
            )
        }
    }

    private val pingPath = "$path/ping"
    /**
     * Ping under pingMutex with a 10000 timeout. A result of another type is wrapped by
     * DoorBellPingResponse.from.
     */
    override suspend fun sendPing(): DoorBellPingResponse {
        val res = pingMutex.withLock {
            seqId++
            val payload = DoorBellRequest(
                "ping",
                uid, seqId
            )
            executeMqtt(
                topic = pingPath,
                payload = payload,
                seqId = seqId,
                parser = pingParser(),
                subscribeForResponse = true,
                isPrivate = false,
                timeout = 10000
            )
        }
        return if (res is DoorBellPingResponse) {
            res
        } else {
            DoorBellPingResponse.from(res)
        }
    }

    // *************************** Reply parsers ***************************//

    private fun statusParser() = DoorBellV1StatusParser()
    /**
     * Each factory builds a fresh parser per request. Some return dedicated DoorBellV1 parser
     * classes, and the rest return a jsonParser for a response type. iceSdpParser and
     * noAudioIceSdpParser build the same kind of parser, and so do upgradeParser and wifiParser.
     */
    private fun logParser() = DoorBellV1LogParser()
    private fun thumbnailParser(sid: Int) = DoorBellV1ThumbnailParser(sid)
    private fun rebootParser() = jsonParser<DoorBellRebootResponse>()
    private fun resetParser() = DoorBellV1ResetParser()
    private fun refreshWifiParser() = DoorBellV1RefreshWifiConnectionParser()
    private fun doorOpenParser() = DoorBellV1DoorOpenParser()
    private fun audioStreamParser() = jsonParser<DoorBellResponse>()
    private fun nightModeParser() = jsonParser<DoorBellNightModeResponse>()
    private fun historyParser() = DoorBellV1HistoryParser()
    private fun motionParser() = jsonParser<DoorBellMotionResponse>()
    private fun recordingParser() = jsonParser<DoorBellRecordResponse>()
    private fun keyParser() = DoorBellV1KeyFromDoorBellParser()
    private fun iceSdpParser() = jsonParser<DoorBellSdpResponse>()
    private fun noAudioIceSdpParser() = jsonParser<DoorBellSdpResponse>()
    private fun systemParser() = jsonParser<DoorBellSystemResponse>()
    private fun volumeParser() = jsonParser<DoorBellVolumeResponse>()
    private fun upgradeParser() = jsonParser<DoorBellResponse>()
    private fun upgradeStatusParser() = DoorBellV1UpgradeStatusParser()
    private fun wifiListParser() = DoorBellV1WifiListParser()
    private fun wifiParser() = jsonParser<DoorBellResponse>()
    private fun alarmParser() = DoorBellV1SetAlarmParser()
    private fun timeZoneParser() = jsonParser<DoorBellSystemResponse>()
    private fun pingParser() = DoorBellV1PingParser()

    /**
     * Reads a JSON reply as T, as the DoorBellV1 parser classes do.
     */
    private inline fun <reified T> jsonParser() = object : DoorBellResponseParser<T>() {
        // Because the function is inline with a reified T, each call site passes its concrete
        // response type through to fromJson, and each call creates a new anonymous parser object.
        override fun parse(message: MqttMessage): T = fromJson<T>(message)
    }
}
