/*
 * Lets the user pick a recordings storage limit from three fixed sizes and shows how much of that
 * limit is used. The limit is bound to the UI as a progress index from 0 to 2. A change made
 * through the setter goes to onAppStorageProgressChanged, which does one of three things: it asks
 * for confirmation through an event, declines and restores the old index, or saves the limit and
 * refreshes the figures. After a confirmation event, the screen must call
 * onAppStorageChangeConfirmation or onAppStorageChangeDecline. The used and total figures are
 * recomputed each time the storage manager's data-changed flow emits.
 */
package com.renvotra.gold.ui.screens.storageManagement

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvotra.BR
import com.renvotra.R
import com.renvotra.gold.Managers.PdxStorageManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.getReadableFileSize
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.extensions.safeCancelAndJoin
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.gold.utils.others.ObservableViewModel
import com.renvotra.gold.utils.safeLaunch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

class StorageManagementViewModel(
    private val pdxStorageManager: PdxStorageManager,
    private val generalSettingsManager: GeneralSettingsManager
) : ObservableViewModel() {

    /**
     * Holds the collector of the data-changed flow, so any earlier collector is cancelled and
     * joined before a new one is stored.
     */
    private var storageChangeJob: Job? = null

    /**
     * Backing value for the bound progress, expected to hold 0, 1 or 2.
     */
    private var mAppStorageSettingsProgress = 0

    companion object {
        const val RECORDINGS_MIN_SIZE = 1024 * 1024 * 1024L
        /**
         * With the minimum at 1 GiB, this is 2.5 GiB, and the maximum is 5 GiB.
         */
        const val RECORDINGS_MID_SIZE = 2 * RECORDINGS_MIN_SIZE + RECORDINGS_MIN_SIZE / 2
        const val RECORDINGS_MAX_SIZE = 5 * RECORDINGS_MIN_SIZE
    }

    val appStorageProgressLiveData = MutableLiveData<Int>()
    val appAvailableStorageLiveData = MutableLiveData<String>()
    val appTotalStorageLiveData = MutableLiveData<String>()
    val appStorageOptionsLiveData = MutableLiveData<List<String>>()
    val hasInfoLiveData = MutableLiveData<Boolean>()

    /**
     * Carries the message text and the progress index to hand back to onAppStorageChangeDecline.
     */
    val showAppStorageChangeConfirmationLiveData = LiveEvent<Pair<String, Int>>()
    val showAppStorageChangeDeclineLiveData = LiveEvent<String>()

    init {
        hasInfoLiveData.value = generalSettingsManager.showStorageManagementInfo

        // Refresh the storage info whenever the stored data changes
        viewModelScope.launch {
            storageChangeJob?.safeCancelAndJoin()
            storageChangeJob = safeLaunch {
                pdxStorageManager.dataChangedFlow.collectLatest {
                    updateStorage()
                }
            }
        }

        val size = generalSettingsManager.recordingsStorageMaxSize
        // Passes false because the value was just read from settings and does not need writing
        // back.
        setAppStorageSettingsValue(size, false)

        appStorageOptionsLiveData.value = listOf(
            RECORDINGS_MIN_SIZE.toTextSize(),
            RECORDINGS_MID_SIZE.toTextSize(),
            RECORDINGS_MAX_SIZE.toTextSize()
        )
    }

    private fun setAppStorageSettingsValue(value: Long, updateSettings: Boolean) {
        mAppStorageSettingsProgress = value.appStorageSizeToProgress()

        notifyPropertyChanged(BR.appStorageSettingsProgress)

        if (updateSettings) {
            generalSettingsManager.recordingsStorageMaxSize = value
        }
    }

    @get:Bindable
    var appStorageSettingsProgress: Int
        get() = mAppStorageSettingsProgress
        set(value) {
            val oldValue = mAppStorageSettingsProgress
            if (oldValue != value) {
                // This is stored before the change handler runs, so onAppStorageChangeConfirmation
                // reads the newly chosen progress and a declined change can put oldValue back.
                mAppStorageSettingsProgress = value
                onAppStorageProgressChanged(oldValue, value)

                notifyPropertyChanged(BR.appStorageSettingsProgress)
            }
        }

    /**
     * Example: with 3 GiB used, choosing index 0 (1 GiB) triggers a confirmation that names a 2
     * GiB excess, and nothing is saved yet. With 1 GiB used and 3 GiB free, choosing 5 GiB needs 4
     * GiB more, so the change is declined.
     */
    private fun onAppStorageProgressChanged(oldValue: Int, newValue: Int) {
        val newAppRecordingsStorage = newValue.appStorageProgressToSize()

        // Compare the max app recordings storage with the currently used
        val currentUsedRecordingsStorage = pdxStorageManager.appRecordingsStorage
        val deviceFreeStorage = pdxStorageManager.deviceFreeStorage
        when {
            newAppRecordingsStorage < currentUsedRecordingsStorage -> {
                var text = TranslationManager.getString(R.string.app_storage_change_confirmation_message)
                text = text.stringFormat(
                    newAppRecordingsStorage.toTextSize(),
                    getReadableFileSize(abs(newAppRecordingsStorage - currentUsedRecordingsStorage))
                )
                showAppStorageChangeConfirmationLiveData.value = Pair(text, oldValue)
            }
            newAppRecordingsStorage - currentUsedRecordingsStorage > deviceFreeStorage -> {
                // Restores the previous index, because the setter has already stored the new one.
                mAppStorageSettingsProgress = oldValue
                notifyPropertyChanged(BR.appStorageSettingsProgress)
                showAppStorageChangeDeclineLiveData.value =
                    TranslationManager.getString(R.string.app_storage_change_decline_message)
            }
            else -> {
                // Saved at once because the new limit fits the space already used and the free
                // space on the device.
                generalSettingsManager.recordingsStorageMaxSize = newValue.appStorageProgressToSize()
                updateStorage()
            }
        }
    }

    fun dismissInfo() {
        hasInfoLiveData.value = false
        generalSettingsManager.showStorageManagementInfo = false
    }

    private fun updateStorage() {
        val appMaxRecordingsStorage = generalSettingsManager.recordingsStorageMaxSize
        val appMaxRecordingsStorageText = appMaxRecordingsStorage.toTextSize()
        val appCurrentRecordingsStorage = pdxStorageManager.appRecordingsStorage
        val appCurrentRecordingsStorageText = appCurrentRecordingsStorage.toTextSize()
        appTotalStorageLiveData.value = appMaxRecordingsStorageText
        appAvailableStorageLiveData.value =
            "$appCurrentRecordingsStorageText/$appMaxRecordingsStorageText"
        // Gives the percentage of the limit in use. The max call keeps a zero limit from causing a
        // division by zero. Example: 1.25 GiB used of 2.5 GiB gives 50.
        appStorageProgressLiveData.value =
            (appCurrentRecordingsStorage * 100f / max(appMaxRecordingsStorage, 1L)).toInt()
    }

    private fun Long.toTextSize(): String {
        return getReadableFileSize(this)
    }

    /**
     * Reads the index the setter stored before the confirmation was shown, and saves it before
     * cleanUp runs.
     */
    fun onAppStorageChangeConfirmation() {
        setAppStorageSettingsValue(mAppStorageSettingsProgress.appStorageProgressToSize(), true)
        updateStorage()
        pdxStorageManager.cleanUp()
    }

    fun onAppStorageChangeDecline(oldValue: Int) {
        // oldValue is the saved limit, so it is put back without the size checks, which could
        // decline it and leave the unsaved smaller size shown.
        setAppStorageSettingsValue(oldValue.appStorageProgressToSize(), false)
    }

    /**
     * Any index other than 0 or 1, including negative ones, maps to the maximum size.
     */
    private fun Int.appStorageProgressToSize(): Long {
        return when (this) {
            0 -> RECORDINGS_MIN_SIZE
            1 -> RECORDINGS_MID_SIZE
            else -> RECORDINGS_MAX_SIZE
        }
    }

    /**
     * Sizes at or below the minimum map to 0. Any other size that is not exactly the middle one
     * maps to 2, so a saved 2 GiB shows as the 5 GiB option.
     */
    private fun Long.appStorageSizeToProgress(): Int {
        return when {
            this <= RECORDINGS_MIN_SIZE -> 0
            this == RECORDINGS_MID_SIZE -> 1
            else -> 2
        }
    }
}
