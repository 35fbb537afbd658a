/*
 * Supplies the icon, translated title, message and cancel-button text for the blocked-doorbell
 * dialog, all posted once when the view model is built, and signals dismissal when the button is
 * clicked.
 */
package com.renvotra.gold.ui.dialogs.doorbellBlockedDialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager

class DoorbellBlockedDialogViewModel(context: Context) : ViewModel() {
    val iconLiveData = MutableLiveData<Drawable?>()
    val titleLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    val buttonTextLiveData = MutableLiveData<String>()
    val dismissLiveData = MutableLiveData<Boolean>()

    init {
        // The context is used only here and is not kept as a field.
        iconLiveData.postValue(ContextCompat.getDrawable(context, R.drawable.block))
        titleLiveData.postValue(TranslationManager.getString(R.string.doorbell_blocked))
        messageLiveData.postValue(TranslationManager.getString(R.string.doorbell_blocked_message))
        buttonTextLiveData.postValue(TranslationManager.getString(R.string.Cancel))
    }

    fun onButtonClick() {
        // The fragment ignores the value, so any post closes the dialog.
        dismissLiveData.postValue(true)
    }
}
