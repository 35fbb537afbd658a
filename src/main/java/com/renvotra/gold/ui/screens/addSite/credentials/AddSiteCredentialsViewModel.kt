/*
 * Runs the add-site request for the credentials screen. The delegate holds the form input and UI
 * flags, and its click listener, set in init, starts onAddSite. That method disables the button,
 * shows loading, and calls the repository with either the panel serial or the site ID and email.
 * The result type is then turned into either a Unit on addedSiteLiveData or a translated message
 * on showErrorDialogLiveData, both of which the fragment observes.
 */
package com.renvotra.gold.ui.screens.addSite.credentials

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.databinding.delegates.AddSiteCredentialsDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.repository.addSite.AddSiteRepoImpl
import kotlinx.coroutines.launch

class AddSiteCredentialsViewModel(
    private val addSiteRepo: AddSiteRepo
): ViewModel() {

    val delegate = AddSiteCredentialsDelegate()
    val addedSiteLiveData = MutableLiveData<Unit>()
    /**
     * Values are sent with postValue, so they are delivered on the main thread.
     */
    val showErrorDialogLiveData = MutableLiveData<String>()

    init {
        delegate.setAddSiteClickListener { onAddSite() }
    }

    private fun onAddSite() {
        // Disabled before the coroutine starts, so a second tap cannot launch another request
        // while this one runs.
        delegate.enableAddBtn = false
        delegate.isLoading = true
        viewModelScope.launch {
            // If useSiteCredentials is false, the panel serial is used; if true, swanID and
            // swanEmail are used.
            val responseType = if (!delegate.useSiteCredentials) {
                addSiteRepo.addSiteByPanelSN(delegate.panelSN)
            } else {
                addSiteRepo.addSiteByCredentials(delegate.swanID, delegate.swanEmail)
            }

            when (responseType) {
                // isLoading stays true here, because the fragment leaves the screen when it
                // receives this value.
                AddSiteRepoImpl.AddSiteResponseType.SUCCESS -> addedSiteLiveData.postValue(Unit)
                AddSiteRepoImpl.AddSiteResponseType.SERVER_ERROR -> {
                    delegate.isLoading = false
                    showErrorDialogLiveData.postValue(TranslationManager.getString(R.string.fail_to_complete))
                }
                AddSiteRepoImpl.AddSiteResponseType.INTERNAL_ERROR -> {
                    delegate.isLoading = false
                    // The message matches the input mode: site credentials give invalid_site, and
                    // a panel serial gives invalid_panel_serial.
                    val msgId = if (delegate.useSiteCredentials) R.string.invalid_site else R.string.invalid_panel_serial
                    showErrorDialogLiveData.postValue(TranslationManager.getString(msgId))
                }
                AddSiteRepoImpl.AddSiteResponseType.SITE_EXISTS -> {
                    delegate.isLoading = false
                    showErrorDialogLiveData.postValue(TranslationManager.getString(R.string.site_already_exists))
                }
                else -> {
                    // no-op
                }
            }
        }
    }

}
