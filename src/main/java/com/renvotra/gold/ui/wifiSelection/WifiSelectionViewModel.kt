/*
 * Drives a Wi-Fi picker screen by posting state to the LiveData fields below for the view to
 * observe. startScanning checks fine location permission, then Wi-Fi state permission, then
 * whether the GPS provider is enabled, and posts a request flag for the first check that fails.
 * When all pass, it marks refreshing and starts a system scan. loadNetworks then reads the
 * manager's latest scan results, turns them into Network entries with one entry per SSID, and
 * clears the refreshing and loading flags.
 */
package com.renvotra.gold.ui.wifiSelection

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Models.Network

import kotlinx.coroutines.launch

class WifiSelectionViewModel(private val context: Context,
                             private val wifiManager: WifiManager,
                             private val locationManager: LocationManager,
                             val navigationRepo: NavigationRepo
) : ViewModel() {

    /**
     * Every field is written with postValue, so updates can come from any thread and reach
     * observers on the main thread.
     */
    val wifiListLiveData = MutableLiveData<List<Network>>()
    val showPasswordDialogLiveData = MutableLiveData<Boolean>()
    val dismissWithNetworkLiveData = MutableLiveData<Network>()
    val requestFineLocationPermissionLiveData = MutableLiveData<Boolean>()
    val requestWifiStatePermissionLiveData = MutableLiveData<Boolean>()
    val requestGpsPermissionLiveData = MutableLiveData<Boolean>()
    val isRefreshingLiveData = MutableLiveData<Boolean>()
    val showLoadingLiveData = MutableLiveData<Boolean>()


    //region Load WiFi networks
    fun startScanning() {
        // Loading is shown first, and each failing check below hides it again, so the spinner
        // stays up only when a scan actually starts.
        showLoadingLiveData.postValue(true)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showLoadingLiveData.postValue(false)
            requestFineLocationPermissionLiveData.postValue(true)
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            showLoadingLiveData.postValue(false)
            requestWifiStatePermissionLiveData.postValue(true)
        } else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showLoadingLiveData.postValue(false)
            requestGpsPermissionLiveData.postValue(true)
        } else {
            // Refreshing is set only on this path and is cleared again at the start of
            // loadNetworks.
            isRefreshingLiveData.postValue(true)
            wifiManager.startScan()
        }
    }

    fun loadNetworks() {
        viewModelScope.launch {
            isRefreshingLiveData.postValue(false)
            // If scanResults is null, the chain falls through to an empty list.
            val wifiList = wifiManager.scanResults?.map { network ->
                Network().apply {
                    name = network.SSID
                    connected = true
                    security = network.capabilities
                    // With 100 levels the RSSI is mapped onto a 0 to 99 scale.
                    strength = WifiManager.calculateSignalLevel(network.level, 100)
                }
            }?.distinctBy { it.name } ?: emptyList()

            // An empty scan leaves the previously posted list on screen instead of clearing it.
            if (wifiList.isNotEmpty()) {
                wifiListLiveData.postValue(wifiList)
            }
            showLoadingLiveData.postValue(false)
        }
    }
    //endregion

    fun getBackIcon(): Int {
        // Any navigation type other than USER gets ic_back3, and only USER gets ic_back_nav.
        return if (navigationRepo.navType != NavType.USER) {
            R.drawable.ic_back3
        } else {
            R.drawable.ic_back_nav
        }
    }
}
