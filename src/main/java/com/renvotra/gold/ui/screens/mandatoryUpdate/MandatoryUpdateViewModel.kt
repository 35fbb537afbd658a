/*
 * Builds the update screen's title, message and secondary button label from an AppVersionResponse,
 * and turns button clicks into one-shot events for the activity. update rebuilds all three texts;
 * it runs at construction and again after setData. Whether mustUpgrade is true decides both the
 * secondary label and which event that button fires.
 */
package com.renvotra.gold.ui.screens.mandatoryUpdate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.BuildConfig
import com.renvotra.R
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.AppVersionResponse
import com.renvotra.gold.utils.others.LiveEvent

class MandatoryUpdateViewModel : ViewModel() {

    /**
     * Stays null until setData; checks use == true, so null counts as not mandatory.
     */
    var appVersionResponse: AppVersionResponse? = null

    val secondaryBtnLabelLiveData: MutableLiveData<String> = MutableLiveData()

    val titleLiveData: MutableLiveData<String> = MutableLiveData()
    val messageLiveData: MutableLiveData<String> = MutableLiveData()

    val openStoreLiveData: LiveEvent<Unit> = LiveEvent()
    val closeAppLiveData: LiveEvent<Unit> = LiveEvent()
    val dismissLiveData: LiveEvent<Unit> = LiveEvent()

    init {
        update()
    }

    fun setData(data: AppVersionResponse) {
        appVersionResponse = data
        update()
    }

    private fun update() {
        val appVersionName = BuildConfig.VERSION_NAME

        // Example: mustUpgrade true gives the close-application label; false or null gives the
        // continue-using label.
        secondaryBtnLabelLiveData.value = if (appVersionResponse?.mustUpgrade == true) TranslationManager.getString(R.string.close_application) else TranslationManager.getString(R.string.continue_using_app)
        titleLiveData.value = "${TranslationManager.getString(R.string.application_update_available)} ${appVersionResponse?.latestVersion}"
        messageLiveData.value = "${TranslationManager.getString(R.string.application_update_first)} ($appVersionName). ${if (appVersionResponse?.mustUpgrade == true) {
            TranslationManager.getString(R.string.application_update_mandatory)
        } else {
            "${TranslationManager.getString(R.string.application_update_no_mandatory)} (${appVersionResponse?.latestVersion})."
        }}"
    }

    fun onPrimaryBtnClick() {
        openStoreLiveData.postValue(Unit)
    }

    fun onSecondaryBtnClick() {
        // Mirrors the label chosen in update, so the button does what it says.
        if (appVersionResponse?.mustUpgrade == true) {
            closeAppLiveData.postValue(Unit)
        } else {
            dismissLiveData.postValue(Unit)
        }
    }
}
