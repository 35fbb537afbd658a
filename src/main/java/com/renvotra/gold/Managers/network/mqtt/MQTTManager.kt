/*
 * Keeps a single TLS-secured MQTT client for the app and reports its state as a flow. The
 * constructor builds one SSLContext from a bundled client key store and a bundled CA certificate,
 * and every connect reuses it. connectToServer resolves credentials, then on an IO coroutine
 * creates the client if needed, connects, and reports CONNECTING followed by CONNECTED or
 * NOT_CONNECTED through emitConnectionStatus. The connecting and disconnecting flags gate connect,
 * disconnect and isConnected so that one transition runs at a time. A successful disconnect closes
 * and drops the client, so the next connect builds a new one, while subscribe, unsubscribe and
 * publish act on whatever client exists.
 */
package com.renvotra.gold.Managers.network.mqtt

import android.content.Context
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionStatus.CONNECTED
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionStatus.CONNECTING
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionStatus.DISCONNECTING
import com.renvotra.gold.Managers.network.mqtt.MQTTConnectionStatus.NOT_CONNECTED
import com.renvotra.gold.Preferences
import java.io.BufferedInputStream
import java.security.KeyStore
import java.security.Security
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.UUID
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.android.service.MqttTraceHandler
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import timber.log.Timber

class MQTTManager(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val preferences: Preferences
) : MqttCallbackExtended, MqttTraceHandler {

    /**
     * Starts as NOT_CONNECTED and is written only by emitConnectionStatus.
     */
    private val _connectionFlow: MutableStateFlow<MQTTConnectionStatus> = MutableStateFlow(NOT_CONNECTED)
    /**
     * Collectors see each status 100 ms after it is taken; since StateFlow keeps only its latest
     * value, a status replaced during that delay may never reach a slow collector.
     */
    val connectionFlow: Flow<MQTTConnectionStatus> = _connectionFlow.asStateFlow().onEach { delay(100) }
    /**
     * Null before the first connect and again after a successful disconnect.
     */
    private var mqttClient: MqttAndroidClient? = null
    private lateinit var sslContext: SSLContext
    /**
     * True from the start of connectToServerExec until the connect listener's onSuccess or
     * onFailure runs.
     */
    private var connecting = false
    private var disconnecting = false

    /**
     * Resolved on first read through getCredentials, so reading it may create and store a new id;
     * later changes to the stored credentials do not change it.
     */
    val clientId: String by lazy {
        getCredentials().mqttId
    }

    init {
        val ins = context.assets.open("newCerts_ec/root_new_ca.crt")
        val p12Ins = context.assets.open("newCerts_ec/client_ec.p12")

        // Registers BouncyCastle with the JCA for the whole process.
        Security.addProvider(BouncyCastleProvider())
        val ksf = "PKCS12"
        val kaf = "X509"
        val cf = CertificateFactory.getInstance("X.509")
        val ks = KeyStore.getInstance(ksf)
        // use closes the asset stream once the PKCS12 store is loaded.
        p12Ins.use { ks.load(it, "".toCharArray()) }

        val kmf = KeyManagerFactory.getInstance(kaf)
        // The key managers built here present the client key and certificate from this store
        // during the TLS handshake.
        kmf.init(ks, null)

        val km = kmf.keyManagers

        // Load CAs from an InputStream
        val caInput = BufferedInputStream(ins)
        // use closes the buffered stream and with it the asset stream.
        val ca = caInput.use {
            cf.generateCertificate(it) as X509Certificate
        }


        // Create a KeyStore containing our trusted CAs
        val keyStoreType = KeyStore.getDefaultType()
        // load(null, null) initialises an empty in-memory store, which must happen before any
        // entry is set.
        val keyStore = KeyStore.getInstance(keyStoreType).apply {
            load(null, null)
            setCertificateEntry("ca", ca)
        }

        // Create a TrustManager that trusts the CAs in our KeyStore
        val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
        // Trust managers from this factory accept server chains that end at this one CA instead of
        // the platform's default set.
        val tmf = TrustManagerFactory.getInstance(tmfAlgorithm).apply {
            init(keyStore)
        }


        // Create an SSLContext that uses our TrustManager
        val context = SSLContext.getInstance("TLS").apply {
            // A null SecureRandom makes the context use its default source.
            init(km, tmf.trustManagers, null)
        }

        sslContext = context
    }


    /**
     * Returns the stored credentials when they carry an mqttId; if the stored value is null or its
     * mqttId is null or empty, it saves new credentials with a random UUID as mqttId, the other
     * text fields blank and panels null, so every later call returns that same id.
     */
    private fun getCredentials(): Credentials {
        var credentials = preferences.mqttCredentials
        val clientId = credentials?.mqttId
        if (clientId.isNullOrEmpty()) {
            val uniqueId = UUID.randomUUID().toString()
            credentials = Credentials(mqttId = uniqueId, user = "", password = "", turnPassword = "", panels = null)
            preferences.mqttCredentials = credentials
        }
        // Cannot be null here: it is either the non-null stored value or the object just assigned.
        return credentials!!
    }

    fun connectToServer() {
        connectToServer(getCredentials())
    }

    fun connectToServer(credentials: Credentials) {
        // Returns at once; the outcome only shows up through connectionFlow.
        coroutineScope.launch(Dispatchers.IO) {
            connectToServerExec(credentials)
        }
    }

    private fun connectToServerExec(credentials: Credentials) {
        // A second call during a connect or disconnect, or while connected, does nothing.
        if (isConnected() || connecting || disconnecting) {
            return
        }
        connecting = true
        emitConnectionStatus(CONNECTING)
        // The client id is taken from the credentials of the first connect; later calls with other
        // credentials reuse the existing client until a disconnect drops it.
        if (mqttClient == null) {
            mqttClient = MqttAndroidClient(
                context,
                "ssl://mqtt.broker.example:8883",
                credentials.mqttId
            )
            // This object receives connectionLost and the other client callbacks.
            mqttClient?.setCallback(this)
            mqttClient?.setTraceCallback(this)
            mqttClient?.setTraceEnabled(false)
        }

        val mqttConnectOptions = MqttConnectOptions()
        mqttConnectOptions.connectionTimeout = 30
        // With no automatic reconnect, a lost connection stays down until connectToServer is
        // called again.
        mqttConnectOptions.isAutomaticReconnect = false
        // A clean session means the broker keeps no subscriptions across connects, so topics must
        // be subscribed again after each connect.
        mqttConnectOptions.isCleanSession = true
        mqttConnectOptions.keepAliveInterval = 120
        mqttConnectOptions.socketFactory = sslContext.socketFactory
        mqttConnectOptions.isHttpsHostnameVerificationEnabled = true

        // Connects asynchronously; the flags and status change only in these listener methods.
        mqttClient?.connect(mqttConnectOptions, this, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Timber.d("Success connecting to server...")
                connecting = false
                Timber.e("CONNECT * ON SUCCESS ")

                emitConnectionStatus(CONNECTED)
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Timber.e(exception, "Error on connecting to server...")
                connecting = false

                emitConnectionStatus(NOT_CONNECTED)
                // disconnectFromServer acts only when the client reports itself connected, so
                // after a failed connect it does nothing unless that holds, and the client object
                // is kept for the next attempt.
                disconnectFromServer()
            }

        })
    }

    fun isConnected(): Boolean {
        return try {
            // True only when no transition is pending and the client reports a live connection;
            // any exception counts as not connected.
            return !connecting && !disconnecting && mqttClient?.isConnected == true
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * The listener is called only after a successful disconnect, never on failure or when no
     * disconnect is started.
     */
    fun disconnectFromServer(listener: DisconnectListener? = null) {
        try {
            if (mqttClient != null && isConnected() && !connecting && !disconnecting) {
                disconnecting =
                    true
                emitConnectionStatus(DISCONNECTING)
                mqttClient?.disconnect(this, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        Timber.e("MQTT DISCONNECTED")
                        disconnecting = false
                        // Resources are released and the client closed before it is dropped, so
                        // the next connect creates a new client.
                        mqttClient!!.unregisterResources()
                        mqttClient!!.close()
                        mqttClient = null
                        listener?.onMqttDisconnect()
                        emitConnectionStatus(NOT_CONNECTED)
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Timber.d(exception, "Failure on trying to disconnect")
                        Timber.e("MQTT disconnection * ON FAILURE * ${exception?.message}")
                        disconnecting = false
                        // After a failed disconnect the status follows the client's actual state.
                        emitConnectionStatus(if (isConnected()) CONNECTED else NOT_CONNECTED)
                    }
                })
            }
        } catch (e: Exception) {
            Timber.w(e)
            // Clears the flag so that a thrown disconnect does not block later connects and
            // disconnects.
            disconnecting = false
        }
    }

    fun subscribeToTopic(
        topicName: String,
        qos: Int,
        subscriptionListener: IMqttActionListener?,
        messageListener: IMqttMessageListener?,
        disconnectListener: DisconnectListener? = null,
    ) {
        // Without a message listener nothing is subscribed and subscriptionListener is never
        // called.
        if (messageListener == null) {
            return
        }
        try {
            // context is passed as the user context that the subscription listener receives in its
            // token.
            mqttClient?.subscribe(
                topicName,
                qos,
                context,
                subscriptionListener,
                messageListener
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun unsubscribeFromTopic(topicName: String) {
        try {
            // Does nothing when there is no client; errors are only logged.
            mqttClient?.unsubscribe(topicName)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun unsubscribeFromTopic(topicName: String, seqId: Int, callback: IMqttActionListener) {
        try {
            // seqId is passed as the user context that the callback receives in its token.
            mqttClient?.unsubscribe(topicName, seqId, callback)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @Throws(MqttException::class)
    fun publish(topicName: String, message: MqttMessage) {
        // When not connected the message is dropped with no error to the caller; success or
        // failure of a send is only logged.
        if (!isConnected()) {
            return
        }
        mqttClient?.publish(topicName, message, this, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                Timber.d("Message was sent to topic $topicName")
            }

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                Timber.w("Fail on sending message to topic $topicName")
            }
        })
    }


    interface DisconnectListener {
        fun onMqttDisconnect()
    }
    //region callback

    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        Timber.d("connectComplete reconnect: $reconnect serverURI: $serverURI")
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        Timber.d("topic: $topic arrived message $message")
    }

    /**
     * Only the status changes here; the client is kept and, with automatic reconnect off, nothing
     * reconnects it.
     */
    override fun connectionLost(cause: Throwable?) {
        Timber.w(cause, "connectionLost cause: $cause")
        emitConnectionStatus(NOT_CONNECTED)
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        Timber.d("deliveryComplete token: $token")
    }

    override fun traceDebug(tag: String?, message: String?) {
    }

    override fun traceError(tag: String?, message: String?) {
    }

    override fun traceException(tag: String?, message: String?, e: Exception?) {
        Timber.e(e, "traceException")
    }

    private fun emitConnectionStatus(status: MQTTConnectionStatus) {
        Timber.e("MQTT CONNECTION STATUS = $status")
        // Publishes only a change, so calling again with the current status emits nothing new.
        if (_connectionFlow.value != status) {

            _connectionFlow.value = status


        }
    }
    //endregion
}
