/*
 * Drives a doorbell time-zone picker. onDoorBell resolves the doorbell, seeds the pending
 * selection from the delegate, and publishes every JVM time-zone ID as a list model, marking the
 * one that matches. onSearch narrows that list and onSelectedItem updates the pending zone and the
 * save button. saveData writes the pending zone to the doorbell and the delegate. Until onDoorBell
 * runs, the doorbell reference stays null, so saveData skips the device call.
 */
package com.renvotra.gold.ui.screens.doorbellTimeZone

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.TimeZoneDelegate
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.DoorBellV1

import java.util.TimeZone

import kotlinx.coroutines.launch

class TimeZoneViewModel(
    private val navRepo: NavigationRepo,
    private val doorBellFactory: DoorBellFactory,
    val timeZoneDelegate: TimeZoneDelegate
) : ViewModel() {

    val timeZoneListLiveData: MutableLiveData<List<TimeZoneModel>> = MutableLiveData()
    val showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val savedLiveData: MutableLiveData<Unit> = MutableLiveData()

    private var doorbell: DoorBellV1? = null
    private var currentTimeZone = ""

    init {
        // The installer flag is true for every navigation type except USER.
        timeZoneDelegate.setIsInstaller(navRepo.navType != NavType.USER)
    }

    fun onDoorBell(siteToken: String, doorbellSerial: String, doorbellVersion: Int) {
        // The cast throws ClassCastException if the factory returns any other doorbell type.
        this.doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, doorbellVersion) as DoorBellV1
        // Seeds the pending zone from the stored value, so the stored zone starts checked.
        currentTimeZone = timeZoneDelegate.currentValue
        loadTimeZones()
    }

    private fun loadTimeZones() {
        showLoadingLiveData.postValue(true)
        val timeZoneIds = TimeZone.getAvailableIDs()
        val iconRes = getCheckBoxIcon(navRepo.navType)
        val list =
            timeZoneIds.map { TimeZoneModel(it, it == currentTimeZone, iconRes) }
        timeZoneListLiveData.postValue(list)
        showLoadingLiveData.postValue(false)
    }

    private fun getCheckBoxIcon(navType: NavType): Int {
        return when (navType) {
            // Both installer flows share one selector drawable, and the user flow gets another.
            NavType.INSTALLER_CREATE_SITE, NavType.INSTALLER_ADD_DOOR_BELL -> R.drawable.sort_check_box_selector
            NavType.USER -> R.drawable.rington_check_box_selector
        }
    }

    /**
     * Save selected timezone on the doorbell, then update the local value
     *
     */
    fun saveData() {
        // Saving is skipped while no zone is pending.
        if (currentTimeZone.isNotEmpty()) {
            viewModelScope.launch {
                showLoadingLiveData.postValue(true)
                doorbell?.setTimeZone(currentTimeZone)
                // Disables save because the stored value is about to match the pending one.
                toggleSaveBtn(false)
                timeZoneDelegate.currentValue = currentTimeZone
                showLoadingLiveData.postValue(false)
                savedLiveData.postValue(Unit)
            }
        }
    }

    /**
     * Search on tzs and send to fragment to show result [text] search for contains' string
     *
     */
    fun onSearch(text: String) {
        // An empty query restores the full list, which also toggles the loading flag.
        if (text.isEmpty()) {
            loadTimeZones()
            return
        }
        val timeZoneIds = TimeZone.getAvailableIDs()
        val iconRes = getCheckBoxIcon(navRepo.navType)
        val foundList =
            timeZoneIds.filter { it.contains(text, true) }
                .map { TimeZoneModel(it, it == currentTimeZone, iconRes) }
        timeZoneListLiveData.postValue(foundList)
    }

    /**
     * User selected a tz from list
     */
    fun onSelectedItem(model: TimeZoneModel) {
        // Save is enabled only when the chosen zone differs from the stored one, so re-picking the
        // stored zone disables it.
        toggleSaveBtn(timeZoneDelegate.currentValue != model.text)
        currentTimeZone = model.text
    }

    private fun toggleSaveBtn(state: Boolean) {
        timeZoneDelegate.enableSaveBtn = state
    }


}
