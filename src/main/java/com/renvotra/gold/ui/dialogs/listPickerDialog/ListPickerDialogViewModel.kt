/*
 * Turns a DataProvider into ListPickerItemModel rows, applies single or multiple selection rules
 * to clicks, and reports the checked positions back to the provider. Setting userDataProvider
 * recomputes auto-submit, the button label and the rows. Clicks then change those row models in
 * place and, when auto-submit is on, submit at once. Both buttons end by signalling
 * dismissLiveData.
 */
package com.renvotra.gold.ui.dialogs.listPickerDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class ListPickerDialogViewModel : ViewModel() {
    var userDataProvider: DataProvider? = null
        set(value) {
            field = value
            // Multiple selection is never auto-submitted, so in that mode clicks only toggle rows.
            // A null provider turns auto-submit off.
            isAutoSubmittedLiveData.postValue(value?.run { !isMultipleSelection && isAutoSubmitted() } ?: false)
            // A null provider sets the label to null, replacing the default set in init.
            positiveButtonLabel.value = value?.getPositiveButtonLabel()

            updateOptionList()
        }

    val dismissLiveData = MutableLiveData<Boolean>()
    val isAutoSubmittedLiveData = MutableLiveData<Boolean>()
    val positiveButtonLabel = MutableLiveData<String>()
    val optionListLiveData = MutableLiveData<List<ListPickerItemModel>>()

    init {
         positiveButtonLabel.value = TranslationManager.getString(R.string.OK)
    }

    private fun updateOptionList() {
        userDataProvider?.apply provider@{
            optionListLiveData.postValue(List(count) { nextInt ->
                ListPickerItemModel().apply {
                    label = getLabel(nextInt)
                    isChecked = this@provider.isChecked(nextInt)
                    isMultipleSelection = this@provider.isMultipleSelection
                    // The last row gets no divider: with a count of 3, rows 0 and 1 get one and
                    // row 2 does not.
                    hasDivider = nextInt < count - 1
                }
            })
        }
    }

    fun onItemClick(position: Int) {
        // A provider returning true handles the click itself, so the check state does not change
        // and nothing is auto-submitted.
        if (userDataProvider?.onClick(position) == true)
            return

        if (userDataProvider?.isMultipleSelection == true) {
            optionListLiveData.value?.let {
                it.getOrNull(position)?.let { item ->
                    item.isChecked = !item.isChecked
                }
            }
        }
        else {
            // Only the clicked row ends up checked. For example, clicking 2 in four rows unchecks
            // 0, 1 and 3, and a position out of range unchecks every row.
            optionListLiveData.value?.forEachIndexed { i, item ->
                item.isChecked = position == i
            }
        }

        if (isAutoSubmittedLiveData.value == true)
            onPositiveBtnClick()
    }

    fun onPositiveBtnClick() {
        userDataProvider?.run {
            // The result is the checked row indices in list order, or an empty list if no rows
            // exist.
            onResult(optionListLiveData.value?.withIndex()?.filter {
                it.value.isChecked
            }?.map { it.index } ?: emptyList())
        }

        dismissLiveData.postValue(true)
    }

    fun onNeutralBtnClick() {
        dismissLiveData.postValue(true)
    }
}
