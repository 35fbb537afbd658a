/*
 * Keeps the dates picked in a range picker (zero, one or two epoch-millisecond values) and turns
 * them into start and end labels published as LiveData. setDataProvider copies the provider's
 * selection in. setSelectedDates replaces the list and refreshes the labels. onDismiss hands the
 * current list back through the provider's onResult. onClearSelectionClick only hides the clear
 * option and fires clearCalendarLiveData; selectedDates itself changes only through
 * setSelectedDates.
 */
package com.renvotra.gold.ui.dialogs.datePickerBottomSheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.utils.others.LiveEvent
import java.text.SimpleDateFormat
import java.util.Date

class DatePickerBottomSheetViewModel : ViewModel() {
    private var dataProvider: DataProvider? = null
    val titleLiveData = MutableLiveData<CharSequence>()
    val startDateLiveData = MutableLiveData<String>()
    val startDateSelectedLiveData = MutableLiveData<Boolean>()
    val endDateLiveData = MutableLiveData<String>()
    val endDateSelectedLiveData = MutableLiveData<Boolean>()
    val dismissDialogLiveData = MutableLiveData<Boolean>()
    val hasClearLiveData = MutableLiveData<Boolean>()
    val clearCalendarLiveData = LiveEvent<Boolean>()

    /**
     * The list is filled by copying elements in, so later changes to the caller's list don't reach
     * it.
     */
    private val selectedDates = arrayListOf<Long>()

    fun getDataProvider(): DataProvider? {
        return dataProvider
    }

    fun setDataProvider(provider: DataProvider) {
        this.dataProvider = provider

        setSelectedDates(provider.selectedDates)
        updateTitle()
    }

    fun onClearSelectionClick() {
        hasClearLiveData.value = false
        clearCalendarLiveData.value = true
    }

    fun onCloseClick() {
        dismissDialogLiveData.value = true
    }

    fun onDismiss() {
        dataProvider?.onResult(selectedDates)
    }

    fun setSelectedDates(value: ArrayList<Long>) {
        selectedDates.clear()
        selectedDates.addAll(value)

        // postValue works from any thread but delivers later on the main thread, so observers see
        // this value after the current main-thread task ends.
        hasClearLiveData.postValue(selectedDates.size > 0)
        updateTitle()
    }

    /**
     * Each count from 0 to 2 has one branch, and any other size posts nothing, so the labels keep
     * their old text. For example, with one date falling on Monday, January 6, in an English
     * locale, the start label reads "Mon, Jan 6" and the end label stays " - " plus the translated
     * end text.
     */
    private fun updateTitle() {
        val count = selectedDates.size
        val startText = TranslationManager.getString(R.string.start)
        val endText = TranslationManager.getString(R.string.end)
        val simpleDateFormat = SimpleDateFormat("EEE, MMM d")

        if (count == 0) {
            startDateLiveData.postValue(startText)
            endDateLiveData.postValue(" - $endText")

            startDateSelectedLiveData.postValue(false)
            endDateSelectedLiveData.postValue(false)
        }

        if (count == 1) {
            startDateLiveData.postValue(simpleDateFormat.format(Date(selectedDates[0])))
            endDateLiveData.postValue(" - $endText")

            startDateSelectedLiveData.postValue(true)
            endDateSelectedLiveData.postValue(false)
        }

        if (count == 2) {
            startDateLiveData.postValue(simpleDateFormat.format(Date(selectedDates[0])))
            endDateLiveData.postValue(" - ${simpleDateFormat.format(Date(selectedDates[1]))}")

            startDateSelectedLiveData.postValue(true)
            endDateSelectedLiveData.postValue(true)
        }
    }
}
