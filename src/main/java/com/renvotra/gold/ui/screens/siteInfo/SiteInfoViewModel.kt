/*
 * Loads one site by id, asks the share repository for its detail entries, and spreads them over
 * the shared SiteInfoDelegate and a posted list of module rows for the screen to bind. setSite has
 * to run first: until it does, site is null, sharing posts nothing, isEmail returns false and the
 * delegate fields keep whatever they held before. Share text and the token to copy reach the
 * screen only through LiveData.
 */
package com.renvotra.gold.ui.screens.siteInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renvotra.Repository.snapShot.SiteShareRepo
import com.renvotra.databinding.delegates.SiteInfoDelegate
import com.renvotra.databinding.delegates.SiteInfoItemDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.repository.siteShare.SiteShareModel
import com.renvotra.gold.repository.siteShare.SiteShareType
import com.renvotra.gold.utils.others.LiveEvent
import com.renvotra.neware.model.SitesFromDbModel

class SiteInfoViewModel constructor(
  private val sitesRepository: SitesRepository,
  private val shareRepo: SiteShareRepo
) : ViewModel() {

  var site: SitesFromDbModel? = null
  val shareLiveData: MutableLiveData<String> = MutableLiveData()
  val moduleLiveData: MutableLiveData<ArrayList<SiteInfoItemDelegate>> = MutableLiveData()
  /**
   * Holds one sub-delegate per fixed detail type; updateSiteDetails changes their fields in place
   * and never replaces this object.
   */
  val delegate: SiteInfoDelegate = SiteInfoDelegate()
  /**
   * Carries text for the screen to copy; only onSiteTokenClick posts to it.
   */
  val copyToClipboardLiveData: LiveEvent<String> = LiveEvent<String>()

  fun setSite(siteId: Long) {
    // If no site comes back, site stays null and no details are loaded.
    site = sitesRepository.getSiteBySiteId(siteId)
    site?.let {
      updateSiteDetails(shareRepo.getDetails(it))
    }
  }

  /**
   * Each entry's type picks where it goes. A fixed type overwrites its own sub-delegate, so if a
   * type appears twice only the last entry remains. Every MODULE entry becomes a new row instead.
   * Panel and module rows show a second value, using "" when valueSecond is null.
   */
  private fun updateSiteDetails(siteDetails: List<SiteShareModel>) {
    val modules = arrayListOf<SiteInfoItemDelegate>()
    siteDetails.forEach { data ->
      when (data.type) {
        SiteShareType.SWAN_ID -> delegate.swanIdDelegate.apply {
          isTwoLine = false
          showSecondValue = false
          showDivider = true
          label = data.title
          itemValue = data.value
        }

        SiteShareType.RENEWAL_DATE -> delegate.renewalDelegate.apply {
          isTwoLine = false
          showDivider = false
          showSecondValue = false
          label = data.title
          itemValue = data.value
        }

        SiteShareType.SITE_TOKEN -> delegate.siteTokenDelegate.apply {
          isTwoLine = false
          showDivider = true
          showSecondValue = false
          label = data.title
          itemValue = data.value
        }

        SiteShareType.PANEL -> delegate.panelDelegate.apply {
          isTwoLine = false
          showDivider = false
          showSecondValue = true
          label = data.title
          itemValue = data.value
          itemSecondValue = data.valueSecond ?: ""
        }

        SiteShareType.MODULE -> {
          modules.add(
            SiteInfoItemDelegate().apply {
              isTwoLine = false
              showDivider = true
              showSecondValue = true
              label = data.title
              itemValue = data.value
              itemSecondValue = data.valueSecond ?: ""
            }
          )
        }

        SiteShareType.MASTER_EMAIL -> delegate.masterEmailDelegate.apply {
          isTwoLine = true
          showDivider = false
          showSecondValue = false
          label = data.title
          itemValue = data.value
        }

        SiteShareType.EXPIRE_DAYS -> delegate.daysToExpireDelegate.apply {
          isTwoLine = false
          showDivider = true
          showSecondValue = false
          label = data.title
          itemValue = data.value
        }
      }
    }
    // Every module row shows a divider except the last: three modules give dividers on the first
    // two only. With no modules, lastOrNull is null and nothing changes.
    modules.lastOrNull()?.showDivider = false
    // postValue allows calls from a background thread. The posted list replaces the previous
    // module list even when it is empty.
    moduleLiveData.postValue(modules)
  }

  /**
   * The comparison ignores case. With no site loaded, siteEmailId is null, so the result is false.
   */
  fun isEmail(value: String) = value.equals(site?.siteEmailId, true)

  fun onShareClick() {
    site?.let {
      // The share text is built by the repository from the loaded site; nothing is posted while
      // site is null.
      shareLiveData.postValue(shareRepo.getShareData(it))
    }
  }

  fun onSiteTokenClick() {
    val token = delegate.siteTokenDelegate.itemValue
    // An empty token posts nothing, so there is nothing to copy.
    if (token.isNotEmpty()) {
      copyToClipboardLiveData.postValue(token)
    }
  }
}
