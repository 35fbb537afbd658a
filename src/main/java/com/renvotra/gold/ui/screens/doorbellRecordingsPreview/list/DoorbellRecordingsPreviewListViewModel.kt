/*
 * Holds the recordings shown in a swipeable preview pager and drives the screen through LiveData
 * fields. setDataList must come first: it parses the JSON list, stores the start index and asks
 * the view to navigate there. The view's page callbacks then feed onPageChanged, which tracks the
 * current page, enables the skip buttons and refreshes the title and subtitle. Prev and next
 * clicks only emit a target index, which comes back through onPageChanged. Deleting edits the
 * shared list in place, reselects a page and closes the screen once no recordings remain.
 */
package com.renvotra.gold.ui.screens.doorbellRecordingsPreview.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Databases.DoorbellRecordingRepository
import com.renvotra.gold.Models.DoorbellRecording
import com.renvotra.gold.Models.PushModelHelper
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.InsightBaseActivity.isMasterUserInPanel
import com.renvotra.gold.utils.extensions.changeTimeZone
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

class DoorbellRecordingsPreviewListViewModel(private val doorbellRecordingRepository: DoorbellRecordingRepository) : ViewModel() {

    val recordingListLiveData = MutableLiveData<ArrayList<DoorbellRecording>>()

    val skipPrevEnabledLiveData = MutableLiveData<Boolean>()
    val skipNextEnabledLiveData = MutableLiveData<Boolean>()

    val showLoadingDialogLiveData = MutableLiveData<Boolean>()
    val hideLoadingDialogLiveData = MutableLiveData<Boolean>()


    val navigateLiveData = MutableLiveData<Int>()
    /**
     * Page the pager must report before any other page change is accepted.
     */
    private var startIndex = 0
    /**
     * Stays at -1 until the start page has been reported.
     */
    var currentPage = -1
        private set

    val dismissScreenLiveData = LiveEvent<Boolean>()

    val currentPlayingRecordingLiveData = MutableLiveData<String?>()


    val downloadRecordingLiveData = LiveEvent<String?>()
    val showInfoLiveData = LiveEvent<String?>()

    val pageTitleLiveData = MutableLiveData<String?>()
    val subTitleLiveData = LiveEvent<String?>()


    val deleteFailedLiveData = LiveEvent<Unit>()

    /**
     * Null data changes nothing. If parsing fails, navigation is still requested and currentPage
     * is reset, but the previous list stays.
     */
    fun setDataList(data: String?, startIndex:Int) {
        if (data != null) {
            this.startIndex = startIndex
            currentPage = -1
            navigateLiveData.value = startIndex

            val list: ArrayList<DoorbellRecording>? = try {
                val type = object : TypeToken<ArrayList<DoorbellRecording>>() {}.type
                Gson().fromJson(data, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (list != null)
                recordingListLiveData.value = list
        }
    }

    fun onPageChanged(index: Int, forceRefresh:Boolean = false) {
        viewModelScope.launch {
            if (index >= 0 && (currentPage != index || forceRefresh)) {
                skipPrevEnabledLiveData.value = index > 0
                // With 3 recordings on index 2, 2 < 2 is false, so next is disabled. The buttons
                // update even when the guard below returns early.
                skipNextEnabledLiveData.value = index < (recordingListLiveData.value?.size ?: 0) - 1
                // Page changes are ignored until the start page has been shown
                if (!(currentPage >= 0 || startIndex == index))
                    return@launch
                currentPage = index
                currentPlayingRecordingLiveData.value = recordingListLiveData.value?.getOrNull(currentPage)?.eventId
                updateTitle()
            }
        }
    }

    private fun updateTitle() {
        recordingListLiveData.value?.getOrNull(currentPage)?.also { recording ->
            val panel = GeneralSettingsManager.getInstance()
                    .getDoorbellStatus(recording.siteToken, recording.deviceSerial)
            val deviceTimeZone = panel?.data?.status?.system?.timezone
            recording.createDate?.also { date ->
                PushModelHelper.parsePushDate(date, timeZone = "UTC")?.also {
                    // The date is parsed as UTC and moved to the panel's timezone when one is
                    // known and the conversion succeeds. Otherwise the UTC time is shown.
                    val newDate = if (deviceTimeZone != null) it.changeTimeZone(deviceTimeZone) ?: it else it
                    pageTitleLiveData.value = getFormattedDate(newDate, "MMM dd, HH:mm")
                }
            }

            // The panel's system name wins and the recording's doorbellName is the fallback.
            subTitleLiveData.postValue(panel?.data?.status?.system?.name ?: recording.doorbellName)
        }
    }


    fun onPrevClick() {
        // Only emits a target index; currentPage changes when the view reports the page. From page
        // 0 or -1 the target is 0.
        navigateLiveData.value = max(0,currentPage - 1)
    }

    fun onNextClick() {
        // On the last page the target stays the same; an empty list gives -1, which onPageChanged
        // ignores.
        navigateLiveData.value = min(currentPage + 1, (recordingListLiveData.value?.size?:0) - 1)
    }

    fun deleteRecording(index: Int) {
        viewModelScope.launch {
            showLoadingDialogLiveData.postValue(true)
            val recordings = recordingListLiveData.value
            if (recordings == null) {
                hideLoadingDialogLiveData.postValue(true)
                return@launch
            }

            var recording: DoorbellRecording? = recordings.getOrNull(index)

            if (recording == null) {
                hideLoadingDialogLiveData.postValue(true)
                return@launch
            }

            // Only master users move the recording to the trash on the server; others remove it locally
            val isDeleted: Boolean
            if (!isMasterUserInPanel()) {
                isDeleted = true
            } else {
                isDeleted = doorbellRecordingRepository.moveDoorbellRecordingToTrash(recording)?.isSuccess ?: false
            }

            if (isDeleted) {
                // The list held by recordingListLiveData is mutated in place, and the same
                // instance is posted again.
                recordings.removeAt(index)
                recordingListLiveData.postValue(recordings)
                // Deleting page 2 of 3 leaves size 2, giving minOf(2, 1) = 1. forceRefresh updates
                // the title even when the index is unchanged. An empty list gives -1, so nothing
                // is updated.
                onPageChanged(minOf(currentPage, recordings.size - 1), true)
                // Runs for both master and other users, after the in-memory removal.
                doorbellRecordingRepository.delete(recording)
                if (recordings.isEmpty()) {
                    dismissScreenLiveData.postValue(true)
                }
            } else {
                // On failure the list and the current page are left as they were.
                deleteFailedLiveData.postValue(Unit)
            }

            hideLoadingDialogLiveData.postValue(true)
        }
    }

    fun downloadRecording(index: Int) {
        recordingListLiveData.value?.getOrNull(index)?.also {
            // Uses the given index rather than currentPage; an out-of-range index emits nothing.
            downloadRecordingLiveData.value = it.eventId
        }
    }

    fun showInfo() {
        // Emits null when no page has been shown yet.
        showInfoLiveData.value = recordingListLiveData.value?.getOrNull(currentPage)?.eventId
    }

}
