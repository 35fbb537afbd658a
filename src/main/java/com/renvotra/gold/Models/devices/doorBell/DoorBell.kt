/*
 * Base class for devices controlled over MQTT through an injected MQTTManager: each request is
 * published and its reply is awaited in a coroutine. executeMqtt hands a TopicListener to
 * sendToTopic. sendToTopic may subscribe to a reply topic made of the request topic plus "/uid",
 * then publishes to the topic with a subclass-supplied get or set suffix. The listener resumes the
 * waiting coroutine when a parsed reply carries the same seqId, and executeMqtt then unsubscribes
 * and returns the reply or a failure response on timeout. Subclasses supply the suffixes and every
 * concrete operation, and the latest status is stored and read back through
 * GeneralSettingsManager.
 */
package com.renvotra.gold.Models.devices.doorBell

import android.content.Context
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionStatus
import com.renvotra.gold.Managers.network.mqtt.MQTTManager
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.DoorBellRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.ErrorCodes
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.Motion
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.VolumeRequest
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellError
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellKeyResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellLogsResponse
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellMotionResponse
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
import com.renvotra.gold.toJSON
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * The concrete device operations and the get/set topic suffixes are left to subclasses; uid is
 * only used to build reply topics for private requests.
 */
abstract class DoorBell(
    val siteToken: String,
    val doorbellSerial: String,
    val uid: String = "",
    val version: Int,
    protected val mqttManager: MQTTManager
) {
    private val context: Context by inject(Context::class.java)

    /**
     * Resolved lazily from Koin on first use; it hosts the connection watcher in
     * getStatusWithTimeout and the background save in onStatusUpdated.
     */
    protected val coroutineScope: CoroutineScope by inject(CoroutineScope::class.java)

    /**
     * Each subscribeTo* returns a SharedFlow of pushed updates and is paired with an unsubscribe
     * call that ends that stream.
     */
    abstract suspend fun unsubscribeToUpgradeStatus()

    abstract suspend fun subscribeToUpgradeStatus(): SharedFlow<DoorBellUpgradeStatusResponse>

    abstract suspend fun unSubscribeToAlarm()

    abstract suspend fun subscribeToAlarm(): SharedFlow<DoorBellAlarm>

    abstract suspend fun unSubscribeToErrors()

    abstract suspend fun subscribeToErrors(): SharedFlow<DoorBellError>

    abstract suspend fun unSubscribeToRecording()

    abstract suspend fun subscribeToRecording(): SharedFlow<DoorBellRecordResponse>

    abstract suspend fun unSubscribeToThumbnail()

    abstract suspend fun subscribeToThumbnail(): SharedFlow<ByteArray>

    abstract suspend fun unSubscribeToStatus()

    abstract suspend fun subscribeToStatus(): SharedFlow<out DoorBellStatusResponse>

    companion object {
        // Default wait in milliseconds for executeMqtt and getStatusWithTimeout; SDP_TIMEOUT gives
        // a 15 s window, three times as long.
        const val MQTT_TIMEOUT = 5000L
        const val SDP_TIMEOUT = 15000L
    }

    /**
     * Read from GeneralSettingsManager on every access, so it reflects the last status saved by
     * onStatusUpdated rather than a cached copy.
     */
    protected val lastStatus get() = GeneralSettingsManager.getInstance().getDoorbellStatus(this)

    // Requests the status once the MQTT connection is up, or returns null on timeout
    suspend fun getStatusWithTimeout(timeout: Long = MQTT_TIMEOUT): DoorBellStatusResponse? {
        // Set inside suspendCancellableCoroutine's block, which runs before the coroutine
        // suspends, so the finally below always sees the launched collector.
        var job: Job? = null
        return try {
            // Yields null if no CONNECTED state is seen, or getStatus does not finish, within the
            // timeout.
            withTimeoutOrNull(timeout) {
                suspendCancellableCoroutine<DoorBellStatusResponse> { continuation ->
                    job = coroutineScope.launch(Dispatchers.IO) {
                        // collectLatest cancels a getStatus call still running when the connection
                        // state changes again, and the next CONNECTED emission starts a fresh one.
                        mqttManager.connectionFlow.collectLatest {
                            // The isActive check keeps a cancelled collector from sending another
                            // status request.
                            if(isActive && it == MQTTConnectionStatus.CONNECTED) {
                                val status = getStatus()
                                continuation.resumeIfActive(status)
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs after a result, a timeout or a cancellation; without it the collector would
            // keep watching connectionFlow in the shared scope after this call returned.
            job?.cancel()
        }
    }

    /**
     * Example: topic "bell/abc", uid "u1", subscribeToResponse true, isSet true and appendSet true
     * subscribes to "bell/abc/u1" and publishes to "bell/abc/" plus setString. The returned action
     * listener is non-null only when a subscription was made, which tells the caller something
     * must be unsubscribed.
     */
    protected fun <T : DoorBellResponse> sendToTopic(topic: String,
                                          value: DoorBellRequest,
                                          listener : TopicListener<T>,
                                          subscribeToResponse: Boolean,
                                          isSet: Boolean = true,
                                          useUidInTopic: Boolean = true,
                                          appendSet: Boolean = true): IMqttActionListener? {
        val message = MqttMessage(value.toByteArray())

        val messageSendTopic = StringBuilder(topic)
        var actionListener: IMqttActionListener? = null

        if (subscribeToResponse) {
            val responseTopic = StringBuilder(topic)
            if (useUidInTopic) responseTopic.append("/$uid")

            // The subscription is requested before the publish so a quick reply has a listener
            // waiting.
            actionListener = subscribeToTopic(responseTopic.toString(), listener)
        }
        // With appendSet false no suffix is added, whatever isSet is, and the bare topic is
        // published to.
        if (appendSet && isSet) messageSendTopic.append("/$setString") else
            if (appendSet && isSet.not()) messageSendTopic.append("/$getString")

        mqttManager.publish(messageSendTopic.toString(), message)
        return actionListener
    }

    /**
     * Subscribes at QoS 1. The action listener only logs failures, and it is returned so
     * executeMqtt can pass it to unsubscribeFromTopic later.
     */
    private fun <T : DoorBellResponse> subscribeToTopic(topic: String,
                                         listener : TopicListener<T>): IMqttActionListener {
        val subActionListener = object: IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                if (exception != null) Timber.e(exception) else Timber.e("Unable to subscribe to topic: $topic")
            }
        }

        mqttManager.subscribeToTopic(topic,1, subActionListener, listener, null)
        return subActionListener
    }

    /**
     * Public QoS 1 subscription for callers that handle raw messages themselves, with no seqId
     * matching or timeout.
     */
    fun subscribeToTopic(topic: String,
                         listener : IMqttMessageListener,
                         subActionListener: IMqttActionListener? = null,
                         ) {

        mqttManager.subscribeToTopic(topic,1, subActionListener, listener, null)
    }

    /**
     * Returns the parsed reply, a synthetic success when no reply is awaited, or a failure
     * response with code -1 when the timeout elapses first; it never returns null.
     */
    suspend fun <T : DoorBellResponse> executeMqtt(topic: String, payload: DoorBellRequest, seqId: Int,
                          parser: DoorBellResponseParser<T>,
                                         subscribeForResponse: Boolean, isSet: Boolean = true,
                                          isPrivate: Boolean = true,
                                         autoUnsubscribe: Boolean = true,
                                         timeout: Long = MQTT_TIMEOUT
    ): DoorBellResponse {
        // sendToTopic adds "/uid" and "/get" or "/set" itself, so a trailing slash would produce a
        // doubled "//" in the topic.
        if (topic.endsWith("/"))
            throw Exception("topic should not end with /, set and uid is set automatically including any / needed")
        // Kept outside the timeout block so the subscription made inside it can still be removed
        // after a reply or a timeout.
        var callback: IMqttActionListener? = null
        val res = withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine<DoorBellResponse> { continuation ->
                val listener = TopicListener(seqId, topic, payload, parser, continuation)
                try {
                    callback = sendToTopic(topic, payload, listener, subscribeForResponse, isSet = isSet, useUidInTopic = isPrivate)
                    // Without a subscription no reply can arrive, so the sent request is the answer.
                    if (!subscribeForResponse) continuation.resumeIfActive(DoorBellResponse(ErrorCodes.OK_SUCCESS.value, "", seqId, true, false))
                } catch (e: Exception) {
                    // The exception is swallowed, so the continuation is never resumed and the
                    // call ends through the timeout with the failure response.
                    e.printStackTrace()
                }
            }
        }

        val actionListener = callback
        if (actionListener != null && autoUnsubscribe)
            // The unsubscribe topic is rebuilt the same way sendToTopic built the reply topic,
            // with isPrivate standing in for useUidInTopic, so the same subscription is removed.
            mqttManager.unsubscribeFromTopic(if (isPrivate) "$topic/$uid" else topic, seqId, actionListener)

        val response : DoorBellResponse = res ?: run {
            Timber.w("No response from the mqtt broker sent to topic: $topic message: ${toJSON(payload)}")
            // This return leaves executeMqtt directly; the failure response uses seqId 0 rather
            // than the request's seqId.
            return DoorBellResponse(-1, "No response from the doorbell. Please check the internet connection and try again", 0, false, true)
        }
        return response
    }

    /**
     * Resumes the waiting request only with a reply whose seqId matches its own. Replies for other
     * requests on the same topic are ignored, so they cannot complete the wrong call.
     */
    class TopicListener<T : DoorBellResponse>(
        private val seqId: Int,
        private val topicSent: String,
        private val messageSent: DoorBellRequest,
        private val parser: DoorBellResponseParser<T>,
        private val continuation: Continuation<T>
    ) : IMqttMessageListener
    {
        override fun messageArrived(topic: String, message: MqttMessage) {
            try {
                val parsedResponse = parser.parse(message)
                // A reply with a different seqId is dropped and the request keeps waiting.
                if (parsedResponse.seqId == seqId) {
                    if(!parsedResponse.success) {
                        // A failed reply is logged but still delivered, so callers must check its
                        // success flag.
                        Timber.w("Error setting $topicSent to $messageSent, response: $parsedResponse")
                    }
                    continuation.resumeIfActive(parsedResponse)
                }

            } catch (e: Exception) {
                // A payload that cannot be parsed is logged and ignored, so the request keeps
                // waiting until a valid reply or the timeout.
                Timber.w(e,"Error parsing the response $topicSent to $messageSent, response not parsed: ${message}.payload")
            }
        }
    }

    /**
     * Saves the status in the background and returns at once, so lastStatus may still show the old
     * value until the launched job has finished.
     */
    fun onStatusUpdated(response: DoorBellStatusResponse) {
        coroutineScope.launch(Dispatchers.IO) {
            GeneralSettingsManager.getInstance().setDoorbellStatus(siteToken, doorbellSerial, response)
        }
    }

    /**
     * getString and setString are the suffixes sendToTopic appends for read and write requests.
     */
    abstract val getString: String

    abstract val setString: String

    /**
     * getStatusWithTimeout calls this only once the MQTT connection reports CONNECTED.
     */
    abstract suspend fun getStatus(): DoorBellStatusResponse

    abstract suspend fun setMotion(motion: Motion, subscribeToResponse: Boolean = true): DoorBellMotionResponse

    abstract suspend fun onDoorOpen(): DoorBellResponse

    abstract val path: String

    abstract suspend fun setWifi(ssid: String, password: String): DoorBellResponse

    abstract suspend fun refreshWifiConnection(): DoorBellResponse

    abstract suspend fun getWifiList(): DoorBellWifiListResponse

    abstract suspend fun setVolume(volumeRequest: VolumeRequest, subscribeToResponse: Boolean): DoorBellVolumeResponse

    abstract suspend fun getLog(): DoorBellLogsResponse

    abstract suspend fun getThumbnail(): DoorBellThumbnailResponse

    abstract suspend fun setUpgrade(url: String): DoorBellResponse

    abstract suspend fun getUpgradeStatus(): DoorBellUpgradeStatusResponse

    abstract suspend fun getHistory(): DoorBellResponse

    abstract suspend fun setRecording(record: Boolean, recordAudio: Boolean, subscribeToResponse: Boolean): DoorBellResponse

    abstract suspend fun setNightMode(nightMode: Boolean, auto: Boolean, irPower: Int, subscribeToResponse: Boolean = true): DoorBellResponse

    abstract suspend fun setTimeZone(timeZone: String): DoorBellResponse

    abstract suspend fun sendPing(): DoorBellPingResponse

    abstract suspend fun setIceSdp(sdp: String): DoorBellSdpResponse

    abstract suspend fun setNoAudioIceSdp(sdp: String): DoorBellSdpResponse

    abstract suspend fun getKeyFromDoorBell(): DoorBellKeyResponse

    abstract suspend fun setAudioStream(value: Boolean, subscribeToResponse: Boolean = true): DoorBellResponse

    abstract suspend fun setSystem(active: Boolean?, name: String?, logo: Boolean?, ssh: Boolean?, subscribeToResponse: Boolean): DoorBellSystemResponse

    abstract suspend fun setAlarm(isAlarmOn: Boolean): DoorBellResponse

    abstract suspend fun reset(): DoorBellResetResponse

    abstract suspend fun setReboot(): DoorBellRebootResponse
}
