/*
 * Holds which panel language is picked for one site and signals the screen through LiveData for
 * save-button state, scroll position and two dialogs. setData replaces the default delegate and
 * should come first, because every method reads siteId, languageList and currentSelectedLanguage
 * from it. Each selection change compares the picked language id with the one
 * GeneralSettingsManager has stored for the site. Saving first resolves the id against
 * PNLanguageUtilNew's list, then writes it to the current site or to every repository site.
 */
package com.renvotra.gold.ui.screens.language.panelLanguage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.databinding.delegates.PanelLanguageDelegate
import com.renvotra.databinding.delegates.PanelLanguageItemDelegate
import com.renvotra.gold.Constants.LocaleUtils
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.neware.languageUtil.PNLanguageUtilNew
import com.renvotra.neware.model.PanelLanguage
import com.renvotra.neware.model.SitesFromDbModel

class PanelLanguagesViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository
) : ViewModel() {

    val toggleSaveBtnLiveData = MutableLiveData<Boolean>()
    val scrollPositionLiveData = MutableLiveData<Int>()
    /**
     * These Unit channels carry no data; observers act on each emission to open a dialog.
     */
    val showApplyAllSitesDialogLiveData = MutableLiveData<Unit>()
    val showReconnectDialogLiveData = MutableLiveData<Unit>()

    var delegate = PanelLanguageDelegate()

    fun setData(model: PanelLanguageDelegate) {
        delegate = model
        updateSaveBtn()
    }

    fun onItemClick(model: PanelLanguageItemDelegate) {
        // The isSelected flag lives on the items. Clearing the old one before setting the new one
        // keeps at most one item selected.
        val currentSelected = delegate.languageList.firstOrNull { it.isSelected }
        // Picking the item that is already selected changes nothing and posts nothing.
        if (currentSelected == model) return
        currentSelected?.isSelected = false
        model.isSelected = true
        delegate.currentSelectedLanguage = model
        updateSaveBtn()
        postScrollPosition()
    }

    fun onUseAppLangClick() {
        // The app locale is mapped to a panel language. If no list item has that id, the click
        // does nothing.
        val languageCode = LocaleUtils.getCurrentLanguage(context)
        val panelLanguage = PNLanguageUtilNew.getPanelLanguageByCode(languageCode)
        val appLang = delegate.languageList.firstOrNull {
            it.languageId == panelLanguage.panelLanguageId
        }
        appLang?.let {
            onItemClick(it)
        }
    }

    fun onApplyLangAllSitesClick() {
        showApplyAllSitesDialog()
    }

    private fun updateSaveBtn() {
        val site = sitesRepository.getSiteBySiteId(delegate.siteId)
        val panelLang = GeneralSettingsManager.getInstance().getPanelLanguage(site)
        // If the stored id is 3 and 3 is selected, this is false and Save is disabled; selecting 5
        // gives true. With no stored language, null never equals the id, so Save is enabled.
        val isEnable = (panelLang?.panelLanguageId != delegate.currentSelectedLanguage.languageId)
        toggleSaveBtnLiveData.postValue(isEnable)
    }

    private fun saveData() {
        val selectedLangId = delegate.currentSelectedLanguage.languageId
        // If the id is not in the full list, nothing is written and the button state stays as it
        // was.
        val selectedLang = PNLanguageUtilNew.getPanelLanguageList().firstOrNull {
            it.panelLanguageId == selectedLangId
        }
        selectedLang?.let {
            val site = sitesRepository.getSiteBySiteId(delegate.siteId)
            GeneralSettingsManager.getInstance().setPanelLanguage(site, it)
            updateSaveBtn()
        }
    }

    private fun postScrollPosition() {
        // indexOf uses equals and returns -1 when the selection is not in the list; in that case
        // no position is posted.
        val pos = delegate.languageList.indexOf(delegate.currentSelectedLanguage)
        if (pos > -1) {
            scrollPositionLiveData.postValue(pos)
        }
    }

    fun onSaveClick() {
        // With showApplyAllSites false, Save opens the apply-to-all dialog instead of saving. With
        // it true, Save writes only the current site and then asks to reconnect.
        if (!delegate.showApplyAllSites) {
            showApplyAllSitesDialog()
        } else {
            saveData()
            showReconnectDialog()
        }
    }

    private fun showApplyAllSitesDialog() {
        showApplyAllSitesDialogLiveData.postValue(Unit)
    }

    private fun showReconnectDialog() {
        showReconnectDialogLiveData.postValue(Unit)
    }

    fun saveToAllSites() {
        val selectedLangId = delegate.currentSelectedLanguage.languageId
        val selectedLang = PNLanguageUtilNew.getPanelLanguageList().firstOrNull {
            it.panelLanguageId == selectedLangId
        }
        selectedLang?.let {
            sitesRepository.allSites.forEach { site ->
                GeneralSettingsManager.getInstance().setPanelLanguage(site, it)
            }
            // Whether the current site still had unsaved changes before applying to all sites
            val isEnable = toggleSaveBtnLiveData.value == true
            // This recomputes the button state against the setting just written. The earlier state
            // was read first because this call posts a new value.
            updateSaveBtn()
            if (delegate.showApplyAllSites) {
                // The reconnect dialog opens only when the button was enabled before the write,
                // meaning the current site's language had not been saved yet.
                if (isEnable) showReconnectDialog()
            }
        }
    }

    /**
     * Re-posts the index of the current selection without changing the selection.
     */
    fun setPosition() {
        postScrollPosition()
    }
}
