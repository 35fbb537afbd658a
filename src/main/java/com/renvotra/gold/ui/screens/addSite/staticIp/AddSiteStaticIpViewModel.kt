/*
 * Holds the add-site form state in a binding delegate and reports outcomes through three LiveData
 * fields that the fragment observes. onAddSiteClick disables the button, shows loading and calls
 * the repository in viewModelScope with the five form fields. SUCCESS posts addedSiteLiveData; any
 * other response hides loading and posts a translated error.
 */
package com.renvotra.gold.ui.screens.addSite.staticIp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.databinding.delegates.AddSiteStaticIpDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.repository.addSite.AddSiteRepoImpl
import com.renvotra.neware.model.V5Site
import kotlinx.coroutines.launch

class AddSiteStaticIpViewModel(private val addSiteRepo: AddSiteRepo) : ViewModel() {

    val delegate = AddSiteStaticIpDelegate()
    val addedSiteLiveData = MutableLiveData<Unit>()
    val showLocateLiveData = MutableLiveData<Unit>()
    val showErrorDialogLiveData = MutableLiveData<String>()

    fun onSearchDevicesClick(){
        showLocateLiveData.postValue(Unit)
    }

    fun onLocateDeviceResult(module: V5Site.Module){
        // A null address becomes an empty string, and a port of 0 or below leaves the port field
        // empty; port 8080 gives "8080".
        delegate.localIp = module.ipAddress ?: ""
        delegate.localPortIp = if (module.port > 0) module.port.toString() else ""
    }

    fun onAddSiteClick(){
        // The button is turned off before the request is launched, and this method does not turn
        // it back on.
        delegate.enableAddBtn = false
        delegate.isLoading = true
        viewModelScope.launch {
            when(addSiteRepo.addStaticSite(
                delegate.localIp,
                delegate.localPortIp,
                delegate.publicIp,
                delegate.publicPortIp,
                delegate.siteNickName
            )){
                // Any response other than SUCCESS is handled as a failure.
                AddSiteRepoImpl.AddSiteResponseType.SUCCESS -> { addedSiteLiveData.postValue(Unit) }
                else -> {
                    delegate.isLoading = false
                    showErrorDialogLiveData.postValue(TranslationManager.getString(R.string.fail_to_complete))
                }
            }
        }
    }
}
