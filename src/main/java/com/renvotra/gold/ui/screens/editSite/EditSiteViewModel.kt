/*
 * Loads a stored site by id and fills a form delegate from it. It then writes the edited label and
 * optional static IP settings back through the repository. init must run before onAddSiteClick,
 * because saving works on the site loaded there and does nothing while that site is null. Results
 * reach the screen through LiveData: a loading flag, a save signal, and a one-shot event asking to
 * locate a device. The module chosen there is copied into the static fields by
 * onLocateDeviceResult.
 */
package com.renvotra.gold.ui.screens.editSite

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.R
import com.renvotra.Repository.navigation.NavType
import com.renvotra.Repository.navigation.NavigationRepo
import com.renvotra.databinding.delegates.EditSiteDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Models.StaticIpData
import com.renvotra.gold.getInt
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.neware.model.V5Site

import kotlinx.coroutines.launch

class EditSiteViewModel(
    private val sitesRepository: SitesRepository,
    private val navigationRepo: NavigationRepo
) : ViewModel() {

    val delegate = EditSiteDelegate()
    val savedSuccessLiveData = MutableLiveData<Unit>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val showLocateDeviceLiveData = LiveEvent<Unit>()

    private var site: SitesFromDbModel? = null

    fun init(siteId: Long) {
        val model = sitesRepository.getSiteBySiteId(siteId)
        site = model
        // The second argument is true for every navigation type except USER.
        delegate.setSite(model, navigationRepo.navType != NavType.USER)
    }

    fun onLocateDeviceClick() {
        showLocateDeviceLiveData.value = Unit
    }

    fun onLocateDeviceResult(module: V5Site.Module) {
        delegate.isStaticChecked = true
        delegate.localIp = module.ipAddress ?: ""
        // A port of 0 or below leaves the field empty instead of showing the number.
        delegate.localPort = if (module.port > 0) module.port.toString() else ""
    }

    fun onAddSiteClick() {
        viewModelScope.launch {
            if (!delegate.checkForm()) {
                return@launch
            }
            showLoadingLiveData.postValue(true)
            site?.let { site ->
                site.siteLabel = delegate.siteLabel.trim()

                // When static is unchecked, null is stored and clears any earlier static settings;
                // both ports are read through getInt with 0 given as the fallback.
                val staticIPData = if (delegate.isStaticChecked) {
                    StaticIpData(
                        localIp = delegate.localIp.trim(),
                        localPort = getInt(delegate.localPort, 0),
                        publicIp = delegate.publicIp.trim(),
                        publicPort = getInt(delegate.publicPort, 0),
                    )
                } else null
                site.staticIpData = staticIPData

                // Loading is switched off before saveSite runs, and nothing is posted at all when
                // checkForm fails.
                showLoadingLiveData.postValue(false)
                sitesRepository.saveSite(site)
                savedSuccessLiveData.postValue(Unit)
            }
        }
    }

    @DrawableRes
    fun getBackIcon() = if (navigationRepo.navType != NavType.USER)
        R.drawable.ic_back3
    else R.drawable.ic_back_nav

    override fun onCleared() {
        super.onCleared()
        delegate.siteImageDelegate.clear()
    }
}
