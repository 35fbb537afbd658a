/*
 * Loads every recording for a doorbell's site and gives the list screen, through LiveData, a copy
 * of them narrowed by a selected date and event type. setDoorbell must be called first, because it
 * resolves the doorbell and starts the load. The load fills recordingList, publishes the date and
 * event type choices, and then runs the filter. Each date or event type click toggles that
 * selection and reruns the filter from the full stored list, so both filters combine and neither
 * builds on an earlier filtered result.
 */
package com.renvotra.gold.ui.screens.doorbellRecordings.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Models.DoorbellEventType
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.devices.doorBell.DoorBell
import com.renvotra.gold.Models.devices.doorBell.DoorBellFactory
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.utils.others.LiveEvent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DoorbellRecordingListViewModel(
    private val doorBellFactory: DoorBellFactory,
    private val doorbellRecordingRepository: DoorbellRecordingRepository
) : ViewModel() {
    /**
     * Assigned only in setDoorbell, so reading it earlier throws because it is lateinit.
     */
    lateinit var doorbell: DoorBell
    val datesListLiveData = MutableLiveData<ArrayList<String>>()
    val selectedDateLiveData = MutableLiveData<String>()
    val eventTypesListLiveData = MutableLiveData<ArrayList<DoorbellEventType>>()
    val selectedEventTypeLiveData = MutableLiveData<String>()
    val recordingListLiveData = MutableLiveData<ArrayList<DoorbellRecording>>()
    /**
     * Unfiltered recordings for the site, and every filter pass starts from this list.
     */
    val recordingList = ArrayList<DoorbellRecording>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val hideLoadingLiveData = MutableLiveData<Boolean>()
    val selectedRecordingLiveData = LiveEvent<DoorbellRecording>()
    fun setDoorbell(siteToken: String, doorbellSerial: String) {
        doorbell = doorBellFactory.getDoorbell(siteToken, doorbellSerial, 1)
        loadRecordingList()
    }

    /**
     * Clicking the date that is already selected clears it to an empty string, which
     * filterRecordingList treats as no date filter, while any other date replaces the selection.
     */
    fun onDateItemClick(item: String) {
        if (item == selectedDateLiveData.value) {
            selectedDateLiveData.value = ""
        } else {
            selectedDateLiveData.value = item
        }
        filterRecordingList()
    }

    fun onEventTypeItemClick(item: DoorbellEventType) {
        if (item.value
            == selectedEventTypeLiveData.value
        ) {
            selectedEventTypeLiveData.value = ""
        } else {
            selectedEventTypeLiveData.value = item.value
        }
        filterRecordingList()
    }

    fun onRecordingItemClick(item: DoorbellRecording) {
        selectedRecordingLiveData.postValue(item)
    }

    private fun loadRecordingList() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)
            val recordings = doorbellRecordingRepository.getRecordingsForSite(doorbell.siteToken)
            // The stored list is replaced on the main thread, where the filter coroutine launched
            // on viewModelScope reads it.
            withContext(Dispatchers.Main) {
                recordingList.clear()
                recordingList.addAll(recordings)
            }
            loadDatesList()
            loadEventTypesList()
            filterRecordingList()
            hideLoadingLiveData.postValue(true)
        }
    }

    private fun loadDatesList() {
        val datesList = ArrayList<String>()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -60)
        // The calendar starts 60 days back and steps forward one day before each read. The 60
        // entries therefore run from 59 days ago up to and including today, oldest first.
        for (i in 0..59) {
            calendar.add(Calendar.DATE, 1)
            val item = getFormattedDate(calendar.timeInMillis, DatesListAdapter.DATE_FORMAT)!!
            datesList.add(item)
        }
        datesListLiveData.postValue(datesList)
    }

    private fun loadEventTypesList() {
        eventTypesListLiveData.postValue(DoorbellEventType.values().toCollection(ArrayList()))
    }

    private fun filterRecordingList() {
        viewModelScope.launch {
            val filteredList = ArrayList<DoorbellRecording>()
            filteredList.addAll(recordingList)
            // A recording matches when its createDate text starts with the selected date string,
            // and recordings without a createDate are dropped whenever a date is selected.
            if (!selectedDateLiveData.value.isNullOrEmpty()) {
                filteredList.removeAll { item ->
                    if (item.createDate == null) {
                        true
                    } else {
                        !item.createDate!!.startsWith(selectedDateLiveData.value!!)
                    }
                }
            }
            if (!selectedEventTypeLiveData.value.isNullOrEmpty()) {
                // The event type comparison ignores case, so a recording is kept when its
                // eventType equals the selected value in any letter case.
                filteredList.removeAll { item ->
                    !selectedEventTypeLiveData.value!!.equals(item.eventType,
                        true)
                }
            }
            recordingListLiveData.postValue(filteredList)
        }
    }
}
