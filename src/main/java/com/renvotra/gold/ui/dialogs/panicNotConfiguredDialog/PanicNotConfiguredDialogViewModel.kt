/*
 * Holds the dialog's title and message for data binding, and signals dismissal to the fragment
 * through dismissLiveData.
 */
package com.renvotra.gold.ui.dialogs.panicNotConfiguredDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PanicNotConfiguredDialogViewModel : ViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    val dismissLiveData = MutableLiveData<Boolean>()

    /**
     * Any value triggers dismissal in the fragment's observer.
     */
    fun onButtonClick() {
        // Posted rather than set, so it works from any thread.
        dismissLiveData.postValue(true)
    }
}
