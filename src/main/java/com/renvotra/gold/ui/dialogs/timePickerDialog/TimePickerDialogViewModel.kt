package com.renvotra.gold.ui.dialogs.timePickerDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.databinding.delegates.NumberPickerDelegate
import com.renvotra.gold.Managers.TranslationManager

class TimePickerDialogViewModel: ViewModel() {

    val editingEndedLiveData = MutableLiveData<Boolean>()
    val editingCancelLiveData = MutableLiveData<Boolean>()

    lateinit var hourPickerDelegate: NumberPickerDelegate

    lateinit var minutePickerDelegate: NumberPickerDelegate

    lateinit var secondPickerDelegate: NumberPickerDelegate

    var timerUpdatesEnabled = true


    init {
        initDelegates()
    }


    private fun initDelegates() {
        hourPickerDelegate = NumberPickerDelegate().apply {
            setLabel(TranslationManager.getString(R.string.hour))
            setHasColon(true)
            setMinValue(0)
            setMaxValue(23)
            setFormat("%02d")
        }

        minutePickerDelegate = NumberPickerDelegate().apply {
            setLabel(TranslationManager.getString(R.string.minute))
            setHasColon(true)
            setMinValue(0)
            setMaxValue(59)
            setFormat("%02d")
        }

        secondPickerDelegate = NumberPickerDelegate().apply {
            setLabel(TranslationManager.getString(R.string.second))
            setMinValue(0)
            setMaxValue(59)
            setFormat("%02d")
        }
    }


    fun onPositiveBtnClick() {
        editingEndedLiveData.value = true
    }


    fun onNeutralBtnClick() {
        editingCancelLiveData.value = true
    }
}
