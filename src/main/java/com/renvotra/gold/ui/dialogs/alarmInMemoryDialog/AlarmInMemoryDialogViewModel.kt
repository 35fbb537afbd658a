/*
 * Turns dialog clicks into a posted dismiss event; the positive button first runs the provider's
 * action, and with a null provider it only dismisses.
 */
package com.renvotra.gold.ui.dialogs.alarmInMemoryDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AlarmInMemoryDialogViewModel : ViewModel() {
    var userDataProvider: DataProvider? = null
    val dismissLiveData = MutableLiveData<Boolean>()

    fun onPositiveBtnClick() {
        userDataProvider?.onPositiveClick()
        dismissLiveData.postValue(true)
    }

    fun onNeutralBtnClick() {
        dismissLiveData.postValue(true)
    }
}
