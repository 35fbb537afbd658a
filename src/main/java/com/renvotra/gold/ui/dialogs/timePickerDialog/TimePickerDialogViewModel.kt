/*
 * Holds three number picker delegates: hours from 0 to 23, minutes and seconds from 0 to 59, each
 * shown with two digits. It also holds two LiveData events that the fragment observes for confirm
 * and cancel. The delegates are built in init, so they exist before the fragment reads or sets
 * them.
 */
package com.renvotra.gold.ui.dialogs.timePickerDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.databinding.delegates.NumberPickerDelegate
import com.renvotra.gold.Managers.TranslationManager

class TimePickerDialogViewModel: ViewModel() {

    /**
     * LiveData keeps its last value, so an observer that starts later receives the stored true at
     * once.
     */
    val editingEndedLiveData = MutableLiveData<Boolean>()
    val editingCancelLiveData = MutableLiveData<Boolean>()

    lateinit var hourPickerDelegate: NumberPickerDelegate

    lateinit var minutePickerDelegate: NumberPickerDelegate

    lateinit var secondPickerDelegate: NumberPickerDelegate

    /**
     * Read by the fragment to decide whether picker changes are sent to the listener before a
     * confirm; it defaults to true.
     */
    var timerUpdatesEnabled = true


    init {
        initDelegates()
    }


    private fun initDelegates() {
        hourPickerDelegate = NumberPickerDelegate().apply {
            label = TranslationManager.getString(R.string.hour)
            // The hour and minute delegates set hasColon, but the second delegate does not.
            hasColon = true
            minValue = 0
            maxValue = 23
            format = "%02d"
        }

        minutePickerDelegate = NumberPickerDelegate().apply {
            label = TranslationManager.getString(R.string.minute)
            hasColon = true
            minValue = 0
            maxValue = 59
            format = "%02d"
        }

        secondPickerDelegate = NumberPickerDelegate().apply {
            label = TranslationManager.getString(R.string.second)
            minValue = 0
            maxValue = 59
            format = "%02d"
        }
    }


    fun onPositiveBtnClick() {
        // The value is always true; each assignment still notifies active observers, so repeated
        // clicks each fire.
        editingEndedLiveData.value = true
    }


    fun onNeutralBtnClick() {
        // Only the fragment's dismiss reacts to this; the picked values are not sent.
        editingCancelLiveData.value = true
    }
}
