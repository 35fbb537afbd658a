/*
 * Tracks which language the user picks on the app-language screen and reports results to the
 * screen through LiveData. setData seeds the selection from the flagged item. onItemSelected and
 * onBackPressed compare the picked countryCode with the current locale language to decide on the
 * save button and the exit prompt. saveData applies the locale, reloads translations, and then
 * posts completion.
 */
package com.renvotra.gold.ui.screens.language.appLanguage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.ApplicationController
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.Managers.TranslationManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLanguagesViewModel(private val context: Context) : ViewModel() {

    private var itemSelected: AppLanguageItemModel? = null

    val toggleSaveBtnLiveData = MutableLiveData<Boolean>()
    val showEmptyMsgLiveData = MutableLiveData<Boolean>()
    val exitDialogLiveData = MutableLiveData<Boolean>()
    val savedCompleteLiveData = MutableLiveData<Unit>()

    fun setData(data: AppLanguageModel) {
        // If no item is flagged, itemSelected becomes null, so saveData skips setLocale and
        // onBackPressed posts false.
        itemSelected = data.list.find { it.isSelected }
        showEmptyMsgLiveData.postValue(data.list.isEmpty())
    }

    fun saveData() {
        viewModelScope.launch {
            itemSelected?.let {
                ApplicationController.getInstance().setLocale(it.countryCode)
            }
            TranslationManager.reload(context)

            delay(200)
            savedCompleteLiveData.postValue(Unit)
        }
    }

    fun onItemSelected(model: AppLanguageItemModel) {
        val currentLanguage = getCurrentLanguage()
        itemSelected = model
        // For example, picking "de" while the current language is "de" posts false and disables
        // saving.
        toggleSaveBtnLiveData.postValue(model.countryCode != currentLanguage)
    }

    fun onBackPressed() {
        val isDifferentLanguage = itemSelected?.let {
            val currentLanguage = getCurrentLanguage()
            it.countryCode != currentLanguage
        } ?: false

        exitDialogLiveData.postValue(isDifferentLanguage)
    }

    private fun getCurrentLanguage(): String {
        return LocaleUtils.getCurrentLanguage(context)
    }

}
