/*
 * Loads one doorbell's status, fills the display delegates with its system and wireless details,
 * and saves a renamed doorbell back to the device. onDoorBell must be called first. It resolves
 * the doorbell through the factory and takes its status from GeneralSettingsManager.
 * initConfigData then pings the device inside viewModelScope and copies that status into the
 * delegates. saveData writes the system settings, re-reads the status, reruns initConfigData and
 * reports the outcome through separate success and failure LiveData. The area list is supplied
 * from outside through setAreaList and offered in a single-choice picker built on each click.
 */
package com.renvotra.gold.ui.screens.doorbellDetails

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.DoorBellDetailsDelegate
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellSystemResponse
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellStatus
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.DoorBellSystem
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.Wireless
import com.renvotra.gold.dataBinding.delegates.DoorBellConfigurationDelegate
import com.renvotra.gold.ui.dialogs.listPickerDialog.DataProvider
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.Area
import java.net.HttpURLConnection
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DoorBellDetailsViewModel(
    private val context: Context,
    val navRepo: NavigationRepo,
    private val doorBellFactory: DoorBellFactory,
) : ViewModel() {

    /**
     * Shared by the load and save paths. It stays null until onDoorBell finds a status, and while
     * it is null neither the details nor the setSystem request are produced.
     */
    private var currentStatus: DoorBellStatus? = null
    private var doorbell: DoorBellV1? = null
    private var systemResponse: DoorBellSystemResponse? = null

    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showEditNameLiveData = MutableLiveData<Unit>()
    val showAreaAssignmentLiveData = MutableLiveData<DataProvider>()
    val areaList = arrayListOf<Area>()
    /**
     * -1 means no area is picked. The picker checks the row whose index equals this value, so with
     * -1 no row is checked.
     */
    var selectedAreaIndex: Int = -1
    val formSavedSuccessfullyLiveData = MutableLiveData<Boolean>()
    val formSavedFailLiveData = MutableLiveData<Boolean>()
    val savedNameLiveData = MutableLiveData<Boolean>()
    val configDelegate = DoorBellConfigurationDelegate()
    val delegate = DoorBellDetailsDelegate()

    /**
     * Any navigation type other than USER puts both delegates into installer mode.
     */
    init {
        configDelegate.isInstaller = navRepo.navType != NavType.USER
        delegate.setIsInstaller(navRepo.navType != NavType.USER)
    }

    fun onDoorBell(siteToken: String,doorbellSerial: String, doorbellVersion: Int) {
        // The nullable cast keeps a null result as null, but a doorbell object of any other class
        // makes the cast throw.
        doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, doorbellVersion) as DoorBellV1?
        val status = GeneralSettingsManager.getInstance().getDoorbellStatus(doorbell)
        currentStatus = status?.data?.status
        initConfigData()
    }

    private fun initConfigData(){
        showLoading()
        viewModelScope.launch {
            // Connected only when the ping answers HTTP 200. A null doorbell or a null ping result
            // both count as offline.
            val isConnected = (doorbell?.sendPing()?.code == HttpURLConnection.HTTP_OK)
            currentStatus?.let {
                currentStatus = it
                // Name, serials and versions are refreshed only when the status carries a system
                // block; otherwise the delegates keep their earlier values.
                it.system?.let {status-> setDetails(status, isConnected) }
                it.wireless?.let {wireless-> setWirelessDetails(wireless) }
            }
            hideLoading()
        }
    }

    private fun setWirelessDetails(wireless: Wireless) {
        delegate.ipAddress = wireless.ipWifi
        delegate.macAddress = wireless.macWifi
    }

    private fun setDetails(system: DoorBellSystem, isConnected: Boolean) {
        delegate.isOffline = !isConnected
        delegate.setDoorBellName(system.name?:"")
        delegate.areaDelegate.setIsInstaller(configDelegate.isInstaller)
        delegate.type = system.doorbellModel
        delegate.doorbellSN = doorbell?.doorbellSerial?: "-"
        delegate.panelSN = system.panelId
        delegate.fw = system.version?: "-"
        delegate.dop = "-"
        delegate.hw = system.hw?: "-"
    }

    fun saveData() {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            systemResponse = null
            doorbell?.let { doorBell ->
                currentStatus?.let { status ->
                    status.system?.let { system ->
                        systemResponse = doorBell.setSystem(
                            system.active,
                            delegate.getDoorBellNameValue(),
                            system.logo,
                            system.ssh,
                            true
                        )

                    }
                }

                // The status is re-read even when setSystem was skipped, so the reload below
                // reflects what the device now reports.
                val status = doorBell.getStatus()
                currentStatus = status.data?.status
            }

            showLoadingLiveData.postValue(false)
            // initConfigData posts loading true again and pings once more, so observers see
            // loading go false, true, then false.
            initConfigData()

            // systemResponse is cleared before each save, so when setSystem is skipped the save
            // is reported as failed.
            if (systemResponse?.code == HttpURLConnection.HTTP_OK){
                formSavedSuccessfullyLiveData.postValue(true)
            }else{
                formSavedFailLiveData.postValue(true)
            }
        }
    }

    fun onEditNameClick(v: View) {
        showEditNameLiveData.postValue(Unit)
    }

    fun onDoorBellNameChange(name: String) {
        // An unchanged name returns early, so a no-op edit never sets isPropertyChanged.
        if (name == delegate.getDoorBellNameValue()) return
        configDelegate.isPropertyChanged = true
        delegate.setDoorBellName(name)
        viewModelScope.launch {
            // savedNameLiveData fires 500 ms after the name is applied to the delegate.
            delay(500)
            savedNameLiveData.postValue(true)
        }
    }

    fun onAreaAssignmentClick() {
        // The provider reads areaList and selectedAreaIndex each time it is asked, so changes made
        // after posting still show in the picker.
        showAreaAssignmentLiveData.postValue(object : DataProvider {
            override val isMultipleSelection: Boolean
                get() = false

            override val count: Int
                get() = areaList.size

            override fun getLabel(position: Int): String {
                return areaList[position].label
            }

            override fun isChecked(position: Int): Boolean {
                return selectedAreaIndex == position
            }

            override fun onClick(position: Int): Boolean {
                return false
            }

            override fun onResult(result: List<Int>) {
                // Only the first picked index is used, and an empty result leaves the selection
                // unchanged. The index must lie within areaList for the label lookup.
                result.getOrNull(0)?.let {
                    selectedAreaIndex = it
                    delegate.areaDelegate.currentValue = areaList[it].label
                }
            }
        })
    }

    fun getBackIcon(): Int{
        // Installer mode, set from the navigation type in init, picks ic_back3; user mode picks
        // ic_back_nav.
        return if (delegate.getIsInstaller()){
            R.drawable.ic_back3
        }else{
            R.drawable.ic_back_nav
        }
    }

    fun setAreaList(list: CopyOnWriteArrayList<Area>) {
        // The areas are copied rather than the passed list being kept, so later changes to the
        // caller's list do not reach the picker.
        areaList.clear()
        areaList.addAll(list)
    }

    private fun showLoading() {
        showLoadingLiveData.postValue(true)
    }

    private fun hideLoading() {
        showLoadingLiveData.postValue(false)
    }
}
