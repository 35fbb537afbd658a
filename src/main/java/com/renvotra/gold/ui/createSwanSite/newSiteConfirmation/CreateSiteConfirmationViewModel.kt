/*
 * Holds the confirmation screen's state. setModel publishes the model and the free-access text,
 * and onSubmitClick emits the event that the fragment answers by finishing its activity.
 */
package com.renvotra.gold.ui.createSwanSite.newSiteConfirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.getFormattedDate
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.others.LiveEvent
import java.util.Date

class CreateSiteConfirmationViewModel : ViewModel() {

    val modelLiveData = MutableLiveData<ConfirmationModel>()
    val freeAccessLiveData = MutableLiveData<String>()
    val finishLiveData = LiveEvent<Unit>()


    fun setModel(model: ConfirmationModel) {

        modelLiveData.value = model
        // free access text built from the number of days and today's date
        val days = stringFormat(true, TranslationManager.getString(R.string.days), "7")
        // Formats today's date as day, short month and year. A null result becomes an empty string
        // so the message still formats.
        val secondParams = getFormattedDate(Date(), "dd MMM yyyy") ?: ""
        freeAccessLiveData.value = stringFormat(
            TranslationManager.getString(R.string.site_activation_free_access),
            days, secondParams
        )
    }


    fun onSubmitClick() {
        // Posting rather than setting delivers the event later, on the main thread.
        finishLiveData.postValue(Unit)
    }

}
