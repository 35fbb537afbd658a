/*
 * Backs a doorbell list screen that can open in installer or user mode. loadDoorbellList reads a
 * site by id, parses its stored JSON into a V5Site, builds a DoorBellV1 for each doorbell module
 * and posts the list. Clicks are posted as Unit events for the screen to observe. Adds and
 * removals rebuild the current list value and repost it through postDoorbellList, which also
 * decides whether the add prompt is shown.
 */
package com.renvotra.gold.ui.installer.doorbell.doorbellList

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InstallerDoorbellListViewModel (
    private val doorBellFactory: DoorBellFactory,
    private val sitesRepository: SitesRepository,
    val navigationRepo: NavigationRepo
) : ViewModel() {

    /**
     * Set by loadDoorbellList; onDoorbellAdded takes the site token from here, so loading must
     * come first.
     */
    var site: SitesFromDbModel? = null

    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showAddDoorbellLiveData = MutableLiveData<Boolean>()
    val doorbellListLiveData = MutableLiveData<List<DoorBellV1>>()
    val addDoorbellLiveData = MutableLiveData<Unit>()
    val installationGuideLiveData = MutableLiveData<Unit>()
    val isInstallerLiveData = MutableLiveData<Boolean>()

    fun loadDoorbellList(siteId: Long){

        showLoadingLiveData.postValue(true)

        viewModelScope.launch {
            site = sitesRepository.getSiteBySiteId(siteId)

            // If no V5Site results, the run branch below posts an empty list instead.
            val v5Site: V5Site? = BasicConvertibleObject.fromJSON(site?.siteSwanData, V5Site::class.java)

            v5Site?.let { swanSite ->

                val doorbells = swanSite.moduleList?.filter { it.isDoorbellModule() == true && !it.serial.isNullOrEmpty() }?.map {
                    // Only modules flagged as doorbells that have a non-empty serial reach this
                    // point; version 1 is requested and the result is cast to DoorBellV1.
                    doorBellFactory.getDoorbell(site?.siteToken!!, it.serial!!, 1) as DoorBellV1
                }

                postDoorbellList(doorbells)

            } ?: kotlin.run {
                postDoorbellList(emptyList())
            }

            isInstallerLiveData.postValue(isInstaller())
            showLoadingLiveData.postValue(false)
        }
    }

    fun isInstaller():Boolean{
        // A when expression without else must cover every NavType, so any new value has to be
        // added here.
        return when(navigationRepo.navType){
            NavType.INSTALLER_ADD_DOOR_BELL -> true
            NavType.INSTALLER_CREATE_SITE -> true
            NavType.USER -> false
        }
    }

    /**
     * A null list leaves the list unchanged, but in installer mode it still shows the add prompt.
     * For example, an empty list shows the prompt and a list of two hides it; user mode never
     * updates the prompt.
     */
    private fun postDoorbellList(doorbellList: List<DoorBellV1>?) {
        doorbellList?.let {
            doorbellListLiveData.postValue(it)
        }

        if(isInstaller())
            showAddDoorbellLiveData.postValue(doorbellList.isNullOrEmpty())
    }

    fun onAddDoorbellClick(){
        addDoorbellLiveData.postValue(Unit)
    }

    fun onInstallationGuideClick(){
        installationGuideLiveData.postValue(Unit)
    }

    fun getBackIcon():Int{
        return if(isInstaller())
            R.drawable.ic_back3
        else
            R.drawable.ic_back_nav
    }

    fun onDoorbellRemoved(serial: String?) {
        if(serial.isNullOrEmpty())
            return
        // Serials must match exactly here, while adding compares them ignoring case; with no list
        // yet, nothing happens.
        val newList = doorbellListLiveData.value?.filter {
            it.doorbellSerial != serial
        } ?: return
        postDoorbellList(newList)
    }

    fun onDoorbellAdded(context: Context, serial: String?) {
        if(serial.isNullOrEmpty())
            return

        // Duplicates are skipped ignoring case, so "ab12" is ignored when "AB12" is already
        // listed.
        if(doorbellListLiveData.value?.firstOrNull {
                it.doorbellSerial.equals(serial, ignoreCase = true)
        } != null)
            return

        viewModelScope.launch {
            showLoadingLiveData.postValue(true)
            delay(1000)

            val doorbell = doorBellFactory.getDoorbell(
                site?.siteToken!!,
                serial,
                1
            ) as DoorBellV1

            val doorbellStatus = doorbell.getStatus()
            // The fetched status is stored under the site token and serial before the doorbell is
            // appended.
            GeneralSettingsManager.getInstance().setDoorbellStatus(doorbell.siteToken, doorbell.doorbellSerial, doorbellStatus)

            // The new list is a copy of the current value, or empty if no value exists, with the
            // doorbell added at the end.
            val newDoorbellList = doorbellListLiveData.value?.toMutableList() ?: mutableListOf()
            newDoorbellList.add(doorbell)

            showLoadingLiveData.postValue(false)
            postDoorbellList(newDoorbellList)
        }
    }
}
