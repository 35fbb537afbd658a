/*
 * Holds the token-entry state and sends the add-site request. onVerifyToken stores each edit in
 * the delegate. onAddSiteClick sends the stored token through the repository in viewModelScope and
 * maps the result to a success signal, an error-dialog message or an inline error.
 * onNoSiteTokenClick only signals the fragment to open the credentials screen.
 */
package com.renvotra.gold.ui.screens.addSite.token

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvotra.R
import com.renvotra.Repository.doorBell.AddSiteRepo
import com.renvotra.databinding.delegates.AddSiteTokenDelegate
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.repository.addSite.AddSiteRepoImpl
import com.renvotra.gold.utils.others.LiveEvent
import kotlinx.coroutines.launch

class AddSiteTokenViewModel(
  private val addSiteRepo: AddSiteRepo
) : ViewModel() {

  val delegate = AddSiteTokenDelegate()
  val addedSiteLiveData = MutableLiveData<Unit>()
  val showErrorDialogLiveData = LiveEvent<String>()
  val showAddSiteCredentialLiveData = LiveEvent<Unit>()

  fun onVerifyToken(token: String) {
    // For example, " ab12cd " trims to "ab12cd", which has length 6 and so enables the button.
    val trimmedToken = token.trim()

    // The add button is enabled only for a six-character token
    delegate.enableAddBtn = trimmedToken.length == 6
    // The comparison runs before the overwrite, so the inline error hides only when the text
    // actually changes.
    if (trimmedToken != delegate.siteToken) {
      delegate.showError = false
    }

    delegate.siteToken = trimmedToken

  }

  fun onAddSiteClick() {

    // No result branch turns the button back on. Only a later six-character onVerifyToken call
    // does.
    delegate.enableAddBtn = false
    delegate.isLoading = true

    viewModelScope.launch {
      val tempSiteToken = delegate.siteToken
      when (addSiteRepo.addSiteByToken(tempSiteToken)) {
        AddSiteRepoImpl.AddSiteResponseType.SUCCESS -> {
          // isLoading stays true here because the fragment leaves the screen.
          addedSiteLiveData.postValue(Unit)
        }
        AddSiteRepoImpl.AddSiteResponseType.SERVER_ERROR -> {
          delegate.isLoading = false
          showErrorDialogLiveData.postValue(TranslationManager.getString(R.string.fail_to_complete))
        }
        AddSiteRepoImpl.AddSiteResponseType.INTERNAL_ERROR -> {
          delegate.isLoading = false
          // Unlike the other failures, this one shows inline and stays until onVerifyToken sees a
          // changed token.
          delegate.errorMsg = TranslationManager.getString(R.string.wrong_site_token)
          delegate.showError = true
        }
        AddSiteRepoImpl.AddSiteResponseType.SITE_EXISTS -> {
          delegate.isLoading = false
          showErrorDialogLiveData.postValue(TranslationManager.getString(R.string.site_already_exists))
        }

        else -> {
        }
      }
    }
  }

  fun onNoSiteTokenClick(){
    showAddSiteCredentialLiveData.postValue(Unit)

  }

}
