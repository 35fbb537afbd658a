/*
 * Reports the device's current network transport and passes changes to listeners. Each broadcast
 * recomputes the status through getConnectivityStatus, calls every registered listener, and pushes
 * the status into a shared StateFlow when it differs from the last value. The listener list and
 * the flow live in the companion object, so every receiver instance shares them, as do callers
 * that never see a broadcast. Callers can also check the status directly through the isConnected
 * helpers.
 */
package com.renvotra.gold.Managers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class NetworkReceiver : BroadcastReceiver() {
    /**
     * Resolved lazily through Koin, so the scope is only looked up the first time a changed status
     * has to be emitted.
     */
    private val coroutineScope: CoroutineScope by KoinJavaComponent.inject(CoroutineScope::class.java)

    enum class ConnectionType {
        NONE, WIFI, MOBILE, ETHERNET
    }

    override fun onReceive(context: Context, intent: Intent) {
        Timber.i("Action: %s", intent.action)
        val connectivityStatus: ConnectionType = getConnectivityStatus(context)
        Timber.e("On connectivity change = %s", connectivityStatus)
        if (mConnectivityChangeListenerList != null) {
            // Iterates a copy so listeners that add or remove themselves during the callback do
            // not disturb the loop, and the catch keeps one failing listener from stopping the
            // rest.
            for (listener in mConnectivityChangeListenerList!!.toList()) {
                try {
                    listener?.onConnectivityChange(connectivityStatus)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Skipping equal values avoids launching a coroutine for repeated broadcasts, e.g. two
        // WIFI broadcasts in a row emit only once.
        if (connectivityStatus != sConnectionStateFlow.value) {
            coroutineScope.launch { sConnectionStateFlow.emit(connectivityStatus) }
        }
    }

    interface OnConnectivityChangeListener {
        fun onConnectivityChange(connectionType: ConnectionType?)
    }

    companion object {
        private val sConnectionStateFlow = MutableStateFlow<ConnectionType?>(null)
        /**
         * Starts as null until the first broadcast. Each value reaches a collector 100 ms after it
         * is taken, and because the source is a StateFlow, changes during that pause collapse to
         * the latest one.
         */
        val connectionStateFlow: Flow<ConnectionType?> = sConnectionStateFlow.asStateFlow().onEach { delay(100) }

        /*this var is for the listeners that are being notify when the internet is either connected or disconnected*/
        var mConnectivityChangeListenerList: ArrayList<OnConnectivityChangeListener?>? = null

        /**
         * Unlike the overload below, this one calls the listener at once with the current status.
         * The list keeps duplicates, so adding the same listener twice notifies it twice.
         */
        fun addOnConnectivityChangeListener(context: Context, listener: OnConnectivityChangeListener?) {
            if (mConnectivityChangeListenerList == null) {
                mConnectivityChangeListenerList = ArrayList()
            }
            if (listener != null) {
                mConnectivityChangeListenerList!!.add(listener)
                listener.onConnectivityChange(getConnectivityStatus(context))
            }
        }

        @JvmStatic
        fun addOnConnectivityChangeListener(listener: OnConnectivityChangeListener?) {
            if (mConnectivityChangeListenerList == null) {
                mConnectivityChangeListenerList = ArrayList()
            }
            if (listener != null) {
                mConnectivityChangeListenerList!!.add(listener)
            }
        }

        @JvmStatic
        fun removeConnectivityChangeListener(listener: OnConnectivityChangeListener?) {
            if (mConnectivityChangeListenerList != null && listener != null) {
                // Removes only one occurrence of a listener that was added more than once.
                mConnectivityChangeListenerList!!.remove(listener)
            }
        }

        /** Get the network info  */
        fun getConnectivityStatus(context: Context): ConnectionType {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            var type = ConnectionType.NONE
            if (cm != null) {
                val nwInfo = cm.getNetworkCapabilities(cm.activeNetwork)
                if (nwInfo != null) {
                    // Checks run in order, so a network reporting both Wi-Fi and cellular
                    // transports counts as WIFI, and transports not checked here give NONE.
                    type = when {
                        nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            ConnectionType.WIFI
                        }
                        nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            ConnectionType.MOBILE
                        }
                        nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            ConnectionType.ETHERNET
                        }
                        else -> {
                            ConnectionType.NONE
                        }
                    }
                }
            }
            return type
        }

        fun isConnected(context: Context, connectionType: ConnectionType): Boolean {
            // Needs an exact match, so asking for MOBILE while on Wi-Fi returns false.
            return getConnectivityStatus(context) == connectionType
        }

        @JvmStatic
        fun isConnected(context: Context): Boolean {
            return getConnectivityStatus(context) != ConnectionType.NONE
        }

    }
}
