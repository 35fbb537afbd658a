/*
 * Publishes whether the GPS provider is on as LiveData. Only while observed, a provider-change
 * broadcast receiver is registered, and every broadcast or activation re-reads the provider and
 * posts Enabled or Disabled.
 */
package com.renvotra.gold.utils.locationStatusListener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

class LocationStatusListener(private val context: Context) : LiveData<LocationStatus>() {
    private val gpsSwitchStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateLocationStatus()
        }
    }

    override fun onInactive() {
        unregisterReceiver()
    }

    override fun onActive() {
        registerReceiver()
        // Posts the current state at once, because the broadcast arrives only on a later change.
        updateLocationStatus()
    }

    fun updateLocationStatus() {
        if (isLocationEnabled()) {
            // postValue lets this run from any thread; observers get the value on the main thread.
            postValue(LocationStatus.Enabled())
            return
        }
        postValue(LocationStatus.Disabled())
    }

    private fun isLocationEnabled(): Boolean {
        return context.getSystemService(LocationManager::class.java).isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
    }

    private fun registerReceiver(): Intent? {
        return context.registerReceiver(
            gpsSwitchStateReceiver,
            IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    private fun unregisterReceiver() {
        context.unregisterReceiver(gpsSwitchStateReceiver)
    }


}
