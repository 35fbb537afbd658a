/*
 * Backs a site details screen: it loads a stored site by id and publishes its label, info rows and
 * area list through LiveData. It also lets the user rename the site, change the SWAN id or master
 * email over the network, share the details and copy the site token. Several actions return early
 * while site is null, so setSite should run first. setWorker is optional; when it has been called,
 * renames and credential changes are also written to the worker's own site object. Both change
 * calls wrap an enqueued Retrofit call in a cancellable coroutine with a 30-second timeout, and on
 * HTTP 200 hand off to notifyChangedDetails to persist the new values.
 */
package com.renvotra.gold.ui.screens.siteDetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.snapShot.SiteDetailsRepo
import com.renvotra.Repository.snapShot.SiteShareRepo
import com.renvotra.databinding.delegates.SiteInfoDelegate
import com.renvotra.databinding.delegates.SiteInfoItemDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Managers.siteConnection.SiteConnectionWorker
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate
import com.renvotra.gold.modelv2.AreaWrapper
import com.renvotra.gold.repository.siteShare.SiteShareModel
import com.renvotra.gold.repository.siteShare.SiteShareType
import com.renvotra.gold.utils.extensions.resumeIfActive
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.network.apiv6.model.UpdateSiteDetailsResponse
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SiteDetailsViewModel(
    private val context: Context,
    private val sitesRepository: SitesRepository,
    private val siteDetailsRepo: SiteDetailsRepo,
    private val shareRepo: SiteShareRepo
) : ViewModel() {
    val areaWrapperList = MutableLiveData<List<AreaWrapper>>()
    /**
     * Null until setSite finds a site; share, change and notify actions do nothing while it is
     * null.
     */
    var site: SitesFromDbModel? = null
    val siteNameLiveData = MutableLiveData<String>()
    val showEditSwanIdLiveData = MutableLiveData<String>()
    val showEditMasterEmailLiveData = MutableLiveData<String>()
    val showMsgLiveData = MutableLiveData<String>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showErrorLiveData = MutableLiveData<String>()
    val showEditSiteNameLiveData = MutableLiveData<Unit>()
    val onSaveNameCompleteLiveData = MutableLiveData<Boolean>()
    val isMasterLiveData = MutableLiveData<Boolean>()
    val shareSiteLiveData = MutableLiveData<String>()
    val requestPermission = MutableLiveData<String>()
    /**
     * Receives only MODULE rows; every other row type is written into the fixed fields of delegate
     * instead.
     */
    val moduleLiveData = MutableLiveData<ArrayList<SiteInfoItemDelegate>>()
    /**
     * Holds the fixed info rows; the edit and copy handlers read their itemValue, and a successful
     * change overwrites it.
     */
    val delegate = SiteInfoDelegate()
    /**
     * When set, its own site object is kept in step on rename and credential changes so it does
     * not keep stale values.
     */
    var siteConnectionWorker: SiteConnectionWorker? = null
    val copyToClipboardLiveData = LiveEvent<String>()
    val siteImageDelegate = SiteImageDelegate()

    /**
     * The label falls back to "-" when no site is found, but both fetches still run; fetchAreaList
     * then passes a null site on.
     */
    fun setSite(siteId: Long) {
        this.site = sitesRepository.getSiteBySiteId(siteId)

        // The stored SWAN data is parsed here only to copy its installer email onto the loaded
        // site.
        val swanDataSite: V5Site? = BasicConvertibleObject.fromJSON(this.site?.getSiteSwanData(), V5Site::class.java)

        siteNameLiveData.postValue(this.site?.getSiteLabel() ?: "-")
        this.site?.setInstallerEmail(swanDataSite?.installerEmail)
        this.siteImageDelegate.setSite(site)
        this.siteImageDelegate.setEditEnabled(true)
        this.siteImageDelegate.setEditAreaEnabled(true)
        fetchSiteInfo()
        fetchAreaList()
    }

    private fun fetchSiteInfo() {
        site?.let {
            // Turns the share repository's detail list for the site into the row delegates and the
            // module list.
            updateSiteDetails(shareRepo.getDetails(it))
        }
    }

    private fun fetchAreaList() {
        areaWrapperList.postValue(GeneralSettingsManager.getInstance().getAreaWrapperList(site))
    }

    /**
     * Parses the stored JSON again on every call, so it reflects the latest saved SWAN data.
     */
    fun getSiteSwanData(): V5Site? {
        return BasicConvertibleObject.fromJSON(this.site?.getSiteSwanData(), V5Site::class.java)
    }

    fun onEditSiteNameClick() {
        showEditSiteNameLiveData.postValue(Unit)
    }

    /**
     * Sets the label on both the view model's site and the worker's site before saving, so the two
     * copies agree.
     */
    fun saveData(name: String) {
        viewModelScope.launch {
            this@SiteDetailsViewModel.site?.setSiteLabel(name)
            siteConnectionWorker?.site?.setSiteLabel(name)
            sitesRepository.saveSite(site)
        }
    }

    fun onSiteNameChange(name: String) {
        this.siteNameLiveData.postValue(name)
        // This check runs before saveData changes the label, so submitting an unchanged name skips
        // both the save and the completion signal.
        if (site?.getSiteLabel() != name) { // only if something changed
            saveData(name)
            viewModelScope.launch {
                // Completion is posted after a fixed 500 ms delay rather than by waiting for the
                // save coroutine to finish.
                delay(500)
                onSaveNameCompleteLiveData.postValue(true)
            }
        }
    }

    fun setWorker(worker: SiteConnectionWorker) {
        this.siteConnectionWorker = worker
        // Whether the user is master is read once from the worker when it is attached.
        isMasterLiveData.postValue(worker.isMasterUserInPanel())
    }

    fun onShareClick() {
        val site = this.site ?: return
        shareSiteLiveData.postValue(shareRepo.getShareData(site))
    }

    /**
     * Each non-module type overwrites one shared delegate, so if a type appears twice the later
     * entry wins; each MODULE entry adds a new row instead.
     */
    private fun updateSiteDetails(siteDetails: List<SiteShareModel>) {
        val detailsList = arrayListOf<SiteInfoItemDelegate>()
        siteDetails.forEach {
            when (it.type) {
                SiteShareType.SWAN_ID -> {
                    delegate.swanIdDelegate.apply {
                        isTwoLine = false
                        showSecondValue = false
                        showDivider = true
                        label = it.title
                        itemValue = it.value
                    }
                }

                SiteShareType.MASTER_EMAIL -> {
                    delegate.masterEmailDelegate.apply {
                        isTwoLine = true
                        showDivider = false
                        showSecondValue = false
                        label = it.title
                        itemValue = it.value
                    }
                }

                SiteShareType.PANEL -> {
                    delegate.panelDelegate.apply {
                        isTwoLine = false
                        showDivider = false
                        showSecondValue = true
                        label = it.title
                        itemValue = it.value
                        // A missing second value becomes an empty string so the row never holds
                        // null.
                        itemSecondValue = it.valueSecond ?: ""
                    }
                }

                SiteShareType.MODULE -> {
                    detailsList.add(SiteInfoItemDelegate().apply {
                        isTwoLine = false
                        showDivider = true
                        showSecondValue = true
                        label = it.title
                        itemValue = it.value
                        itemSecondValue = it.valueSecond ?: ""
                    })
                }

                SiteShareType.SITE_TOKEN -> {
                    delegate.siteTokenDelegate.apply {
                        isTwoLine = true
                        showDivider = false
                        showSecondValue = false
                        label = it.title
                        itemValue = it.value
                    }
                }

                else -> {}
            }
        }
        // Only the last module row loses its divider; with three modules, the first two keep one.
        // An empty list posts an empty list.
        detailsList.lastOrNull()?.apply {
            showDivider = false
        }
        moduleLiveData.postValue(detailsList)
    }

    fun onEditSwanId() {
        showEditSwanIdLiveData.postValue(delegate.swanIdDelegate.itemValue)

    }

    fun onEditMasterEmailId() {
        showEditMasterEmailLiveData.postValue(delegate.masterEmailDelegate.itemValue)
    }

    /**
     * Sends the new SWAN id for the site token on the IO dispatcher and shows loading while it
     * runs.
     */
    fun changeSwanId(swanId: String) {
        val targetSite = site ?: return
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)
            // The result is null if neither callback fires within 30 seconds; the timeout cancels
            // the coroutine, and that cancels the HTTP call.
            val response = withTimeoutOrNull(30_000) {
                suspendCancellableCoroutine<com.renvotra.gold.utils.network.apiv6.model.Response<UpdateSiteDetailsResponse?>> { continuation ->
                    val call = siteDetailsRepo.setSiteSwanId(targetSite.getSiteToken(), swanId)
                    // Registered before enqueue so that a timeout or a cleared scope also aborts
                    // the request in flight.
                    continuation.invokeOnCancellation { call.cancel() }
                    call.enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            // On a non-success status the error body is parsed, so the server's
                            // error payload still reaches the Response.
                            val bodyString: String? =
                                if (response.isSuccessful == true) response.body()?.string()
                                else response.errorBody()?.string()

                            continuation.resumeIfActive(
                                com.renvotra.gold.utils.network.apiv6.model.Response<UpdateSiteDetailsResponse?>(
                                    response.code(),
                                    response.headers(),
                                    BasicConvertibleObject.fromJSON(bodyString, UpdateSiteDetailsResponse::class.java),
                                    null
                                )
                            )
                        }

                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            // Code 0 with the exception message marks a transport failure, so the
                            // HTTP 200 check below rejects it.
                            continuation.resumeIfActive(
                                com.renvotra.gold.utils.network.apiv6.model.Response<UpdateSiteDetailsResponse?>(
                                    0,
                                    null,
                                    null,
                                    t.localizedMessage
                                )
                            )
                        }
                    })
                }
            }
            // Only HTTP 200 counts as success; a timeout (null), a transport failure (0) or any
            // other status shows the failure message.
            if (response != null && response.code == HttpURLConnection.HTTP_OK) {
                delegate.swanIdDelegate.itemValue = swanId
                // The current email is passed with the new id because notifyChangedDetails
                // overwrites both fields.
                notifyChangedDetails(
                    targetSite.getSiteEmailId(),
                    swanId,
                    TranslationManager.getString(R.string.swan_id_was_change)
                )
            }
            else {
                showErrorLiveData.postValue(
                    TranslationManager.getString(R.string.failed_to_change_swan_id)
                )
            }
            // notifyChangedDetails runs in its own coroutine, so this false can be posted before
            // that coroutine posts its own true and false.
            showLoadingLiveData.postValue(false)
        }
    }

    fun changeMasterEmail(newMasterEmail: String) {
        val targetSite = site ?: return
        // Same flow as changeSwanId, but launched on the scope's default dispatcher rather than
        // IO.
        viewModelScope.launch {
            showLoadingLiveData.postValue(true)

            val response = withTimeoutOrNull(30_000) {
                suspendCancellableCoroutine<com.renvotra.gold.utils.network.apiv6.model.Response<UpdateSiteDetailsResponse?>> { continuation ->
                    siteDetailsRepo.setSiteMasterEmail(targetSite.getSiteToken(), newMasterEmail)
                        .also { call -> continuation.invokeOnCancellation { call.cancel() } }
                        .enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                val bodyString: String? =
                                    if (response.isSuccessful == true) response.body()?.string()
                                    else response.errorBody()?.string()

                                continuation.resumeIfActive(
                                    com.renvotra.gold.utils.network.apiv6.model.Response<UpdateSiteDetailsResponse?>(
                                        response.code(),
                                        response.headers(),
                                        BasicConvertibleObject.fromJSON(bodyString, UpdateSiteDetailsResponse::class.java),
                                        null
                                    )
                                )
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                continuation.resumeIfActive(
                                    com.renvotra.gold.utils.network.apiv6.model.Response<UpdateSiteDetailsResponse?>(
                                        0,
                                        null,
                                        null,
                                        t.localizedMessage
                                    )
                                )
                            }
                        })
                }
            }

            if (response != null && response.code == HttpURLConnection.HTTP_OK) {
                delegate.masterEmailDelegate.itemValue = newMasterEmail
                // The new email is paired with the site's current user id, which is left
                // unchanged.
                notifyChangedDetails(
                    newMasterEmail,
                    targetSite.getSiteUserId(),
                    TranslationManager.getString(R.string.master_email_was_change)
                )
            }
            else {
                showErrorLiveData.postValue(
                    TranslationManager.getString(R.string.failed_to_change_master_email)
                )
            }
            showLoadingLiveData.postValue(false)
        }
    }

    /**
     * The swanId argument is written both to the site user id and to the name field of the stored
     * SWAN data.
     */
    private fun notifyChangedDetails(newMasterEmail: String, swanId: String, msg: String) {
        val targetSite = site ?: return
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)
            targetSite.apply {
                setSiteEmailId(newMasterEmail)
                setSiteUserId(swanId)
                // The stored SWAN JSON is parsed, patched and turned back into a string; if
                // parsing yields null, null is stored.
                setSiteSwanData(
                    (BasicConvertibleObject.fromJSON(this.siteSwanData, V5Site::class.java)
                        ?.apply {
                            email = newMasterEmail
                            name = swanId
                        })?.toString()
                )
            }
            // The site is saved before the worker copy is patched and before listeners are told
            // that the credentials changed.
            sitesRepository.saveSite(targetSite)
            siteConnectionWorker?.let {
                it.site?.apply {
                    siteEmailId = newMasterEmail
                    siteUserId = swanId
                    // The worker copies the freshly patched SWAN data string from the target site,
                    // so both hold the same JSON.
                    siteSwanData = targetSite.getSiteSwanData()
                }
            }
            // Listeners are told about the change only after the save.
            sitesRepository.notifySiteCredentialsChanged(targetSite)
            showLoadingLiveData.postValue(false)
            showMsgLiveData.postValue(msg)
        }
    }

    fun onSiteTokenClick() {
        val siteToken = delegate.siteTokenDelegate.itemValue
        // An empty token is never copied.
        if (siteToken.isNotEmpty() == true) {
            copyToClipboardLiveData.postValue(siteToken)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the image delegate's resources when the view model is destroyed.
        siteImageDelegate.clear()
    }
}
