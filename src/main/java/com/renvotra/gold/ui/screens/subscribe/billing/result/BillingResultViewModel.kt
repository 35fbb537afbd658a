/*
 * Turns a BillingResultModel into state for a payment result screen: setData looks up the site,
 * fills the delegate's texts, wires its four click listeners and starts a site update. Each click
 * posts to its own LiveData for the screen to observe, and the PDF click first fetches the
 * invoice. setData must run first, since the handlers and email helpers read the site, invoiceId
 * and delegate fields it sets.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.result

import android.net.Uri
import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renvotra.Repository.doorBell.InvoicesRepo
import com.renvotra.databinding.delegates.BillingResultDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.getPanelType
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.network.apiv6.processes.V6SiteUpdateProcess
import com.renvotra.neware.model.SitesFromDbModel
import com.renvotra.gold.utils.others.LiveEvent

import kotlinx.coroutines.launch

class BillingResultViewModel(private val sitesRepository: SitesRepository,
                             private val invoicesRepo: InvoicesRepo) : ViewModel(){
  private var site: SitesFromDbModel? = null
  val isSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData()
  val showPdfLiveData: MutableLiveData<Uri> = LiveEvent()
  val showSiteListLiveData: MutableLiveData<Unit> = MutableLiveData()
  val tryAgainLiveData: MutableLiveData<Unit> = MutableLiveData()
  val supportLiveData: MutableLiveData<Unit> = MutableLiveData()
  private var invoiceId: String = ""

  val delegate = BillingResultDelegate()

  fun setData(data: BillingResultModel) {
    // When no site matches the token, site stays null, so the title and email fields fall back to
    // empty strings and the final update is skipped.
    site = sitesRepository.getSiteBySiteToken(data.siteToken)
    isSuccessLiveData.postValue(data.isSuccess)
    // Empty when there is no purchase metadata.
    invoiceId = data.metaData?.invoiceId ?: ""
    delegate.thanksString = TranslationManager.getString(com.renvotra.R.string.thanks_payment_received).stringFormat(data.firstName)
    delegate.successTitle =
      TranslationManager.getString(com.renvotra.R.string.payment_received).stringFormat(site?.siteUserId ?: "")
    delegate.invoiceName = data.metaData?.invoiceName ?: ""
    delegate.setInvoiceNumber(data.metaData?.invoiceNumber ?: "")
    delegate.setErrorCode(data.metaData?.code ?: 0)
    // A server message takes precedence; the translated decline text is used when metadata or its
    // message is null.
    delegate.rejectMsg = data.metaData?.message ?: TranslationManager.getString(com.renvotra.R.string.payment_declined)

    delegate.setGoToSiteListClickListener { onGoToSiteListClick() }
    delegate.setTryAgainClickListener { onTryAgainClick() }
    delegate.setSupportClickListener { onSupportClick() }
    delegate.setPDFClickListener { onPDFClick() }

    // Runs asynchronously after the screen state is filled.
    viewModelScope.launch {
      site?.let { V6SiteUpdateProcess().update(it) }
    }
  }

  private fun onGoToSiteListClick() {
    showSiteListLiveData.postValue(Unit)
  }

  private fun onTryAgainClick() {
    tryAgainLiveData.postValue(Unit)
  }

  private fun onSupportClick() {
    supportLiveData.postValue(Unit)
  }

  private fun onPDFClick() {
    viewModelScope.launch {
      // With no metadata, both name and id are empty strings; the callback posts the returned
      // path.
      invoicesRepo.getInvoice(delegate.invoiceName ?: "", invoiceId) { path ->
        showPdfLiveData.postValue(path)
      }
    }
  }

  /**
   * Panel type fills two format slots, so argument order must match the translated template.
   */
  fun getEmailBody(): String = TranslationManager.getString(com.renvotra.R.string.feedback_email_body).stringFormat(
      site?.siteUserId ?: "", site?.siteEmailId ?: "",
      getPanelType(site?.panelSerialNo), getPanelType(site?.panelSerialNo), site?.panelVersion ?: "",
      Build.VERSION.SDK_INT, Build.MODEL
  )

  /**
   * The subject uses a fixed version string, not one read at runtime.
   */
  fun getEmailSubject(): String = TranslationManager.getString(com.renvotra.R.string.feedback_email_subject).stringFormat("1.0.12")

}
