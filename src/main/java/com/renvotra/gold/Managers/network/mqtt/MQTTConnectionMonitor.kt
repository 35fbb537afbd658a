package com.renvotra.gold.Managers.network.mqtt

import android.content.Context
import androidx.lifecycle.Lifecycle
import com.renvotra.gold.Managers.AppLifecycleObserver
import com.renvotra.gold.Managers.NetworkReceiver
import com.renvotra.gold.Managers.network.webrtc.WebRTCManager
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * MQTTConnectionMonitor listens for changes in the application state, network state, and MQTT connection state,
 * and connects to or disconnects from the MQTT server accordingly.
 * When the application is visible and the network is connected, it connects to the MQTT server.
 * When the application is not visible, it disconnects from the MQTT server after a delay and kills the WebRTC manager.
 *
 * @property context The context of the application.
 * @property coroutineScope The coroutine scope to be used for launching coroutines.
 * @property mqttManager The MQTT manager to connect to and disconnect from the MQTT server.
 * @property webRTCManager The WebRTC manager to kill the WebRTC connection.
 * @property appLifecycleObserver The observer to monitor the application state.
 */
class MQTTConnectionMonitor(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val mqttManager: MQTTManager,
    private val webRTCManager: WebRTCManager,
    private val appLifecycleObserver: AppLifecycleObserver
) {

    // A job that handles disconnection from the MQTT server after a delay when the app is in the background
    private var disconnectionJob: Job? = null

    // A flow that emits a Unit when the state of the application changes
    private val mStateChangeFlow = MutableSharedFlow<Unit>()
    /**
     * The shared flow has no replay and no buffer, so emit suspends until this collector takes the
     * value, and emissions made before it subscribes are lost.
     */
    private val stateChangeFlow = mStateChangeFlow.asSharedFlow()
        .onEach { delay(500) } // Waits 500 ms after each emission before it is handled

    init {
        // START LISTENERS
        coroutineScope.launch {
            // onAppStateChanged only launches work and returns at once, so a newer value here
            // never cancels a connect or disconnect already started.
            stateChangeFlow.collectLatest {
                onAppStateChanged()
            }
        }

        coroutineScope.launch {
            // A newer event within 500 ms cancels the older one, so a quick PAUSE then STOP sends
            // a single state change.
            appLifecycleObserver.lifecycleFlow
                .collectLatest { event ->
                    delay(500)
                    when (event) {
                        Lifecycle.Event.ON_RESUME,
                        Lifecycle.Event.ON_START,
                        Lifecycle.Event.ON_STOP,
                        Lifecycle.Event.ON_PAUSE -> {
                            mStateChangeFlow.emit(Unit)
                        }
                        else -> { /* Do nothing */ }
                    }
                }
        }

        coroutineScope.launch {
            NetworkReceiver.connectionStateFlow
                .collectLatest {
                    mStateChangeFlow.emit(Unit)
                }
        }

        coroutineScope.launch {
            mqttManager.connectionFlow.collectLatest {
                when (it) {
                    // Other statuses don't re-trigger, so a successful connect doesn't start
                    // another one.
                    MQTTConnectionStatus.NOT_CONNECTED -> {
                        mStateChangeFlow.emit(Unit)
                    }
                    else -> { /* Do nothing */ }
                }
            }
        }
        // END LISTENERS
    }

    /**
     * Called when the state of the application changes.
     * If the application is visible and the network is connected, it connects to the MQTT server.
     * If the application is visible but the network is not connected, it does nothing.
     * If the application is not visible, it schedules a disconnection from the MQTT server after 5 seconds.
     */
    internal fun onAppStateChanged(){
        coroutineScope.launch {
            when {
                appLifecycleObserver.isAppVisible() && NetworkReceiver.isConnected(context) -> {
                    connect()
                }
                // Visible but offline leaves any pending disconnection job running.
                appLifecycleObserver.isAppVisible() -> {
                }
                else -> {
                    // Waiting for the previous job to finish keeps at most one pending
                    // disconnection, so each new background event restarts the 5 s countdown.
                    disconnectionJob?.safeCancelAndJoin()
                    // Cancelling this job stops a disconnect only during the 5 s delay. Once
                    // disconnect() runs, its work lives in coroutineScope and is no longer tied to
                    // this job.
                    disconnectionJob = launch {
                        delay(5000)
                        disconnect()
                    }
                }
            }
        }
    }

    /**
     * Connects to the MQTT server.
     */
    private fun connect() {
        coroutineScope.launch {
            Timber.e("CONNECTING MQTT ")
            // Returning to the foreground within 5 s cancels the pending disconnect, so the
            // session is kept.
            disconnectionJob?.safeCancelAndJoin()
            mqttManager.connectToServer()
        }
    }

    /**
     * Disconnects from the MQTT server.
     */
    internal fun disconnect() {
        coroutineScope.launch {
            Timber.e("DISCONNECTING MQTT ")
            // WebRTC is shut down before the MQTT session closes.
            webRTCManager.killAllJava()
            mqttManager.disconnectFromServer()
        }
    }

    /**
     * Does nothing; monitoring starts when the monitor is created.
     */
    fun start() {}

    /**
     * Does nothing.
     */
    fun stop() {}
}
