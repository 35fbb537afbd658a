/*
 * Drives a doorbell's Wi-Fi network screen: setDoorbell must be called first, and it loads the
 * current SSID and the scanned network list on the IO dispatcher. refreshDataList turns the shared
 * networkList and selectedNetwork into header and network rows for dataListLiveData. Clicks on
 * unconnected rows ask the view for a password or confirmation dialog, and changeNetwork then
 * sends the choice to the doorbell. Progress and outcomes are reported only through the LiveData
 * fields, using postValue so background coroutines can set them.
 */
package com.renvotra.gold.ui.screens.doorbellNetwork

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.wifiList.DoorbellWifi
import com.renvotra.gold.ui.screens.doorbellNetwork.model.DataItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DoorbellNetworkViewModel(
    private val doorBellFactory: DoorBellFactory,
    val navRepo: NavigationRepo
) : ViewModel() {
    /*Properties*/
    private var doorbell: DoorBell? = null
    /**
     * SSID the doorbell reports as connected, replaced after a successful changeNetwork;
     * refreshDataList uses it to pick the connected row.
     */
    private var selectedNetwork: String? = null

    /*livedata*/
    val dataListLiveData = MutableLiveData<ArrayList<DataItem>>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val hideLoadingLiveData = MutableLiveData<Boolean>()
    val showSuccessResultLiveData = MutableLiveData<Boolean>()
    val showFailResultLiveData = MutableLiveData<Boolean>()
    val showPasswordDialogLiveData = MutableLiveData<DoorbellWifi>()
    val showChangeNetworkDialogLiveData = MutableLiveData<DoorbellWifi>()
    val onNetworkChangedLiveData = MutableLiveData<Boolean>()
    val renewWifiSuccessfullyLiveData = MutableLiveData<Boolean>()

    /*lists*/
    private val networkList = arrayListOf<DoorbellWifi>()

    /*methods*/
    fun setDoorbell(siteToken: String, doorbellSerial: String, doorbellVersion: Int) {
        // The factory result is held as DoorBell, but the cast means it must be a DoorBellV1 or
        // null, otherwise this line throws.
        doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, doorbellVersion) as DoorBellV1?
        loadData()
    }

    /**
     * Status is read before the Wi-Fi list; if either call yields null data, the list stays empty,
     * or holds only the current SSID.
     */
    private fun loadData() = viewModelScope.launch(Dispatchers.IO) {
        showLoadingLiveData.postValue(true)
        //load wifi list
        networkList.clear()
        //find selected network
        selectedNetwork = doorbell?.getStatus()?.data?.status?.wireless?.ssid
        val wifiListResponse = doorbell?.getWifiList()
        if (wifiListResponse != null)
            wifiListResponse.data?.let { networkList.addAll(it) }
        refreshDataList()

        hideLoadingLiveData.postValue(true)
    }

    /**
     * Example: networkList [A, B] and selectedNetwork C gives rows Header, C (connected), Header,
     * A, B; C is inserted with fixed values because the scan did not report it.
     */
    fun refreshDataList() {
        //create data list
        val dataList = arrayListOf<DataItem>()
        //selectedNetwork
        if (!selectedNetwork.isNullOrEmpty() && networkList.find { it.ssid == selectedNetwork } == null)
            networkList.add(0, DoorbellWifi(selectedNetwork, 100, false))
        // Matching is case-sensitive, so "Home" and "home" count as different networks.
        val selectedItemInfo = networkList.find { it.ssid?.equals(selectedNetwork, false) == true }
        //other item
        val otherItems = networkList.filter { it.ssid?.equals(selectedNetwork, false) != true }
        //add headers and items
        if (selectedItemInfo != null) {
            dataList.add(DataItem.Header())
            dataList.add(DataItem.Network(selectedItemInfo).apply { isConnected = true })
        }
        // The second header appears only when at least one other network exists.
        if (otherItems.isNotEmpty())
            dataList.add(DataItem.Header())
        otherItems.forEach {
            dataList.add(DataItem.Network(it))
        }
        //update based on user type
        dataList.forEach { it.isInstaller = isInstaller() }
        dataListLiveData.postValue(dataList)
    }

    fun changeNetwork(network: DoorbellWifi, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)

            // A null SSID or null doorbell leaves response null, which is reported as a failure
            // below.
            val response =
                network.ssid?.let { doorbell?.setWifi(it, password) }

            hideLoadingLiveData.postValue(true)

            if (response?.success == true) {
                onNetworkChangedLiveData.postValue(true)
                showSuccessResultLiveData.postValue(true)
                // Updating selectedNetwork before refreshing moves the chosen network to the
                // connected row.
                selectedNetwork = network.ssid
                refreshDataList()
            } else
                showFailResultLiveData.postValue(true)
        }
    }

    fun onItemClick(item: DataItem) {
        // only networks that are not connected open a dialog
        if (item is DataItem.Network) {
            if (!item.isConnected) {
                // Secured networks need a password; open ones only need confirmation.
                if (item.isSecured)
                    showPasswordDialogLiveData.postValue(item.network)
                else
                    showChangeNetworkDialogLiveData.postValue(item.network)
            }
        }
    }

    fun refreshWifiConnection() {
        // Posted before launch, so the spinner shows even if the doorbell is null.
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            doorbell?.refreshWifiConnection()
            // Success is posted after the call returns, whatever it did, and also when doorbell is
            // null.
            renewWifiSuccessfullyLiveData.postValue(true)
            hideLoadingLiveData.postValue(true)
        }
    }

    @DrawableRes
    fun getBackIcon(): Int =
        if (isInstaller()) R.drawable.ic_back3 else R.drawable.ic_back_nav

    /**
     * Every navigation type other than USER counts as installer.
     */
    fun isInstaller() = navRepo.navType != NavType.USER


}
