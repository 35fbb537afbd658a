/*
 * Wraps ConnectivityManager in an RxJava Flowable. On subscribe it emits the present state, then
 * registers a default-network callback whose onAvailable and onLost each push a new state.
 * Cancelling unregisters that callback, and LATEST keeps only the newest unread state for a slow
 * consumer.
 */
package com.renvotra.gold.repository.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import com.renvotra.Repository.doorBell.ConnectivityRepo

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Reports the device's network state: the current one first, then each change, until unsubscribed.
 */
class ConnectivityRepoImpl(private val context: Context) : ConnectivityRepo {

    enum class ConnectionState {
        CONNECTED,
        DISCONNECTED
    }

    override fun subscribeToConnectivity(): Flowable<ConnectionState> = Flowable.create({ emitter ->
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Emitted before the callback is registered, so a subscriber gets a state at once even if
        // the network never changes; the callback may then repeat it.
        emitter.onNext(if (connectivityManager.activeNetwork != null) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                emitter.onNext(ConnectionState.CONNECTED)
            }

            override fun onLost(network: Network) {
                emitter.onNext(ConnectionState.DISCONNECTED)
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
    }, BackpressureStrategy.LATEST)
}
