/*
 * Drives the site login screen. initProcess loads a stored site, refreshes its remote data on the
 * IO dispatcher unless the site is static-IP-only, then extracts its modules, sorts its cameras,
 * saves it and classifies it as deleted, empty or ready. formValidationMediator turns true only
 * once a non-empty code has been submitted and the site check has succeeded, in either order.
 * Biometric login restores the stored code and marks the form valid at once.
 */
package com.renvotra.gold.ui.screens.siteLogin

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.gold.Activities.SiteLogin
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.BiometricLoginHelper
import com.renvotra.gold.Managers.siteConnection.SiteConnectionManager
import com.renvotra.gold.dataBinding.delegates.SiteImageDelegate
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.neware.model.BasicConvertibleObject
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SiteLoginFragmentViewModel(
    private val dataSource: SitesRepository,
    internal val siteConnectionManager: SiteConnectionManager,
    private val biometricLoginHelper: BiometricLoginHelper
) : ViewModel(), Observable {

    private val callbacks: PropertyChangeRegistry by lazy {
        PropertyChangeRegistry()
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(
        callback: Observable.OnPropertyChangedCallback?
    ) {
        callbacks.add(callback)
    }

    val siteLiveData = MutableLiveData<SitesFromDbModel>()
    val siteImageDelegate = SiteImageDelegate()
    private val codeSetLiveData = MutableLiveData<Boolean>()
    var showEyeIconLiveData = MutableLiveData<Boolean>()

    val siteStatusDeletedLiveData = MutableLiveData<Boolean>()
    val siteStatusEmptyLiveData = MutableLiveData<Boolean>()
    private val siteStatusSuccessLiveData = MutableLiveData<Boolean>()
    val siteStatusPendingLiveData = MutableLiveData<Boolean>()

    val formValidationMediator = MediatorLiveData<Boolean>()
    val siteIdLiveData = MediatorLiveData<Long>()

    init {
        // A submitted code arrives here, and if the site check has not succeeded yet, the pending
        // flag is raised instead. An empty submission does nothing.
        formValidationMediator.addSource(codeSetLiveData, Observer {
            if (it && siteStatusSuccessLiveData.value == true) {
                formValidationMediator.value = true
            } else if (it) {
                siteStatusPendingLiveData.value = true
            }
        })

        // This covers the opposite order, where the check succeeds after the code was already
        // submitted.
        formValidationMediator.addSource(siteStatusSuccessLiveData, Observer {
            if (it && codeSetLiveData.value == true) {
                formValidationMediator.value = true
            }
        })
    }

    /**
     * Must run on the main thread, because the site and validation values are set directly with
     * setValue.
     */
    fun initProcess(siteId: Long) {
        val site = dataSource.getSiteBySiteId(siteId)

        siteIdLiveData.postValue(siteId)
        siteImageDelegate.setSite(site, true)
        // The stored code is restored before initWithSite, so onSiteUpdated saves it back instead
        // of an empty code.
        if (isBiometricLoginEnabled(siteId)) {
            setUserCode(site.userCode)
            initWithSite(site)
            formValidationMediator.value = true
        } else {
            initWithSite(site)
        }
    }

    private fun initWithSite(site: SitesFromDbModel) {
        siteLiveData.value = site

        // Static-IP-only sites are handled synchronously, while others finish on the IO thread,
        // which is why onSiteUpdated uses postValue.
        if (!site.isStaticIpOnlySite) {
            getSiteInfo(site)
        } else {
            onSiteUpdated(site)
        }
    }

    private var mUserCode: String = ""

    @Bindable
    fun getUserCode(): String {
        return mUserCode
    }

    fun setUserCode(value: String) {
        // Setting an equal value is ignored, so it fires no binding notification and no eye-icon
        // update.
        if (mUserCode != value) {
            mUserCode = value
            // Binding id of the userCode property
            callbacks.notifyChange(this, 639)
            showEyeIconLiveData.postValue(value.isNotEmpty())
        }
    }

    fun onSubmitClick() {
        // Submitting the same result again still reaches the mediator, because setValue dispatches
        // unchanged values too.
        codeSetLiveData.value = mUserCode.isNotEmpty()
    }

    fun isBiometricLoginEnabled(siteId: Long): Boolean = biometricLoginHelper.isBiometricLoginEnabled(siteId)

    private fun getSiteInfo(site: SitesFromDbModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val updateProcess = V6SiteUpdateProcess()

            updateProcess.update(site)
            val siteInfo = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
            // Connections are refreshed only if the swan data parses and a worker already exists
            // for the site; its copy of the site takes the cloud's record too (the login stores it).
            if (siteInfo != null) {
                val worker = siteConnectionManager.getExistingWorker(site)
                worker?.site?.siteSwanData = site.siteSwanData
                worker?.updateConnections(siteInfo)
            }

            // This runs even when parsing fails, so the site is still saved and classified.
            onSiteUpdated(site)
        }
    }

    internal fun onSiteUpdated(site: SitesFromDbModel) {
        // Each module takes the server password only when extraction yields one, and a null result
        // stays null.
        site.ipModule = SiteLogin.extractIPModule(site.siteSwanData)
        site.ipModule?.modulePassword = site.siteServerPassword

        site.pcs = SiteLogin.extractPcs(site.siteSwanData)
        site.pcs?.modulePassword = site.siteServerPassword
        // A camera with no serial sorts as an empty name and so comes first; a null list is left
        // untouched.
        site.cameraFromSwanModelArrayList?.sortWith(kotlin.Comparator { camera1, camera2 ->
            val camera1Name = camera1.serialCameraNumberFromPmh ?: ""
            val camera2Name = camera2.serialCameraNumberFromPmh ?: ""
            camera1Name.compareTo(camera2Name) })

        // Whatever code is current is saved, so an empty code overwrites any earlier one unless
        // biometrics restored it.
        site.userCode = mUserCode
        dataSource.saveSite(site)

        siteLiveData.postValue(site)

        val siteStatus = checkSite(site)
        when (siteStatus) {
            SiteCheckStatus.DELETED -> siteStatusDeletedLiveData.postValue(true)
            SiteCheckStatus.EMPTY -> siteStatusEmptyLiveData.postValue(true)
            SiteCheckStatus.SUCCESS -> siteStatusSuccessLiveData.postValue(true)
            else -> {
                // Do nothing here
                return
            }
        }
    }

    private fun checkSite(site: SitesFromDbModel): SiteCheckStatus {
        val siteInformation = BasicConvertibleObject.fromJSON(site.siteSwanData, V5Site::class.java)
        // For example, daysLeft of -1 gives DELETED even when moduleList is empty, because DELETED
        // is tested first.
        val isSiteDeleted = !site.isStaticIpOnlySite && siteInformation != null && siteInformation.daysLeft != null && siteInformation.daysLeft == -1
        // Static-IP-only sites are never deleted or empty, so they always yield SUCCESS.
        val isSiteEmpty = !(isSiteDeleted || site.isStaticIpOnlySite) && (siteInformation == null || siteInformation.moduleList.isNullOrEmpty())

        return when {
            isSiteDeleted -> SiteCheckStatus.DELETED
            isSiteEmpty -> SiteCheckStatus.EMPTY
            else -> SiteCheckStatus.SUCCESS
        }
    }

    enum class SiteCheckStatus {
        NONE,
        SUCCESS,
        DELETED,
        EMPTY
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the image delegate that initProcess set.
        siteImageDelegate.clear()
    }
}
