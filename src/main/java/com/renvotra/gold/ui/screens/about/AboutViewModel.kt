package com.renvotra.gold.ui.screens.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renvotra.R
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.ApiV6BaseUrlType
import com.renvotra.gold.utils.network.apiv6.service.ApiV6RetrofitProvider
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.SitesFromDbModel
import java.util.Calendar

class AboutViewModel(
    private val sitesRepository: SitesRepository,
    private val generalSettingsManager: GeneralSettingsManager,
    private val apiV6RetrofitProvider: ApiV6RetrofitProvider
) : ViewModel() {

    val showLicensesLiveData = MutableLiveData<Unit>()

    val showPrivacyPolicyLiveData = MutableLiveData<Unit>()

    val showFeedbackLiveData = LiveEvent<SitesFromDbModel?>()

    val appVersionLiveData = MutableLiveData<String>()

    val copyrightLiveData = MutableLiveData<String>()

    val apiVersionLiveData = MutableLiveData<String>()

    val showApiVersionLiveData = MutableLiveData<Boolean>()

    val showApiBaseUrlChangeDialogLiveData = LiveEvent<ApiV6BaseUrlType>()

    init {
        // Builds the "version (build)" text, e.g. "1.0.12 (66)", which is then placed into the
        // translated version template.
        val version = stringFormat("%s (%d)", "1.0.12", 66)
        appVersionLiveData.value = stringFormat(true, TranslationManager.getString(R.string.version_value), version)

        // The year is read from the device calendar once, at construction, so it stays fixed while
        // this ViewModel lives.
        copyrightLiveData.value = stringFormat(
            TranslationManager.getString(R.string.copyright2), Calendar.getInstance().get(Calendar.YEAR).toString()
        )
        updateApiVersion()
    }

    /**
     * Click listener for "Licenses" button, notifies
     * observers of showLicensesLiveData
     */
    fun onLicensesClick() {
        showLicensesLiveData.postValue(Unit)
    }

    /**
     * Click listener for "Privacy policy" button, notifies
     * observers of showPrivacyPolicyLiveData
     */
    fun onPrivacyPolicyClick() {
        showPrivacyPolicyLiveData.postValue(Unit)
    }

    /**
     * Click listener for "Feedback" button, triggers
     * appropriate one-time event
     */
    fun onFeedbackClick() {
        // Only the first stored site goes to the event, or null when there are none, so observers
        // must accept null.
        val firstSite = sitesRepository.getAllSites().firstOrNull()
        showFeedbackLiveData.postValue(firstSite)
    }

    fun onAppIconLongClick(): Boolean {
        // An unknown stored id falls back to the default type; value is set synchronously, so this
        // must run on the main thread.
        showApiBaseUrlChangeDialogLiveData.value = ApiV6BaseUrlType[generalSettingsManager.apiBaseUrlType] ?: ApiV6BaseUrlType.default
        return false
    }

    fun onApiBaseUrlChangeResult(value: ApiV6BaseUrlType) {
        // The id must be saved first, because updateApiVersion reads the setting rather than this
        // argument.
        generalSettingsManager.apiBaseUrlType = value.id
        apiV6RetrofitProvider.hostSelectionInterceptor.updateBaseUrl(value.url)
        updateApiVersion()
    }

    private fun updateApiVersion() {
        val apiBaseUrl = ApiV6BaseUrlType[generalSettingsManager.apiBaseUrlType] ?: ApiV6BaseUrlType.default
        apiVersionLiveData.value = apiBaseUrl.getLabel()
        // The label shows only for a non-default type; choosing the default hides it again.
        showApiVersionLiveData.value = apiBaseUrl.id != ApiV6BaseUrlType.default.id
    }
}
