/*
 * Drives the billing summary screen. setBillingSummary stores the incoming model and fills the
 * shared delegate and the item list. onContinueClick turns the stored model into a Braintree
 * Drop-in request with 3-D Secure and Google Pay settings, and setPurchase sends the resulting
 * nonce to the billing repository. All output reaches the screen through the LiveData fields,
 * which are set with postValue so any thread may write them. setBillingSummary must run first,
 * since the other two read the model it stores.
 */
package com.renvotra.gold.ui.screens.subscribe.billing.summary

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.GooglePayRequest
import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.renvotra.R
import com.renvotra.Repository.doorBell.BillingRepo
import com.renvotra.databinding.delegates.BillingPreviewItemDelegate
import com.renvotra.databinding.delegates.BillingSummaryDelegate
import com.renvotra.gold.Databases.SitesRepository
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.ui.screens.subscribe.billing.result.BillingResultModel
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.ClientBillingDetails
import com.renvotra.gold.utils.network.apiv6.model.BillingPurchaseRequest

import kotlinx.coroutines.launch

class BillingSummaryViewModel(private val context: Context,
                              val sitesRepository: SitesRepository,
                              private val billingRepo: BillingRepo) : ViewModel() {

    /**
     * The screen binds this single instance, and setBillingSummary overwrites its fields rather
     * than replacing it.
     */
    val delegate = BillingSummaryDelegate()
    val detailsLiveData = MutableLiveData<List<BillingPreviewItemDelegate>>()
    val showBraintreeLiveData = MutableLiveData<DropInRequest>()
    val showLoadingLiveData = MutableLiveData<Boolean>()
    val purchaseResultLiveData = MutableLiveData<BillingResultModel>()

    /**
     * Set only by setBillingSummary and null until then. While it is null, goToBraintree posts
     * nothing and setPurchase falls back to empty values.
     */
    private var dataModel : BillingSummaryUiModel? = null

    fun setBillingSummary(model: BillingSummaryUiModel){
        this.dataModel = model

        val summary = model.summary
        // Each item gets its own fresh delegate, so the posted list holds one delegate per item,
        // in the same order.
        val previewItems = model.itemList.map {
            val delegate = BillingPreviewItemDelegate()
            delegate.setItemData(it)
            delegate
        }

        delegate.siteName = summary.siteName
        delegate.companyName = summary.company
        delegate.email = summary.email
        // Joined with one space, so Ann and Lee give "Ann Lee"; an empty last name leaves a
        // trailing space.
        delegate.name = "${summary.firstName} ${summary.lastName}"

        delegate.addressOne = summary.addressOne
        delegate.addressTwo = summary.addressTwo

        // For example, Paris, France and 75001 give "Paris, France 75001".
        delegate.countryDetails = "${summary.city}, ${summary.country} ${summary.zipCode}"

        val vatFullText = "${TranslationManager.getString(R.string.vat_number)} ${summary.vat}"

        delegate.vatNumber = vatFullText
        // The VAT text is always built, but haveVat is false when the VAT is empty, so the screen
        // can hide that line.
        delegate.haveVat = summary.vat.isNotEmpty()

        delegate.setTotalPrice(model.totalPrice)

        // Posted last, after every delegate field above has been set.
        detailsLiveData.postValue(previewItems)
    }

    fun onContinueClick(){
        goToBraintree()
    }

    private fun goToBraintree() {
        // When no billing details are saved, a default ClientBillingDetails is used, so the
        // address below is still built.
        val clientBillingDetails = GeneralSettingsManager.instance.clientBillingDetails ?: ClientBillingDetails()
        val dataModel = this.dataModel?:return

        // Any exception while filling the address is caught, and an empty address is used in its
        // place, so the payment request is still posted.
        val address = try {
            ThreeDSecurePostalAddress().apply {
                givenName =  clientBillingDetails.firstName
                surname = clientBillingDetails.lastName
                streetAddress = clientBillingDetails.address1
                extendedAddress = clientBillingDetails.address2
                locality = clientBillingDetails.city
                postalCode = clientBillingDetails.zipCode
                countryCodeAlpha2 = clientBillingDetails.country?.code
            }
        } catch (e: Exception) {
            ThreeDSecurePostalAddress()
        }

        val additionalInformation = ThreeDSecureAdditionalInformation().apply {
            shippingAddress = address
            // The email comes from the summary model, while the postal address comes from the
            // saved billing details.
            deliveryEmail = dataModel.summary.email
            orderDescription = TranslationManager.getString(R.string.paradox_swan_description)
        }

        val threeDSecureRequest = ThreeDSecureRequest().apply {
            // Double.toString is used, so 19.5 is sent as "19.5"; the same string is also the
            // Google Pay total below.
            amount = dataModel.totalPrice.toString()
            email = dataModel.summary.email
            versionRequested = ThreeDSecureRequest.VERSION_2
            isChallengeRequested = true
            isExemptionRequested = false
            this.additionalInformation = additionalInformation
        }

        // The Google Pay price is marked final, and the currency is fixed in code as USD.
        val transactionInfo = TransactionInfo.newBuilder()
            .setTotalPrice(dataModel.totalPrice.toString())
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setCurrencyCode("USD")
            .build()

        val googlePayRequest = GooglePayRequest().apply {
            this.transactionInfo = transactionInfo
            isBillingAddressRequired = true
        }

        // PayPal is turned off, and cards and Google Pay get the 3-D Secure and Google Pay
        // requests built above.
        val requestModel = DropInRequest().apply {
            this.threeDSecureRequest = threeDSecureRequest
            isPayPalDisabled = true
            this.googlePayRequest = googlePayRequest
        }

        // The screen observes this to open Drop-in; the nonce and device data it returns come back
        // through setPurchase.
        showBraintreeLiveData.postValue(requestModel)
    }

    /**
     * A null nonce or null device data is sent as an empty string rather than rejected.
     */
    fun setPurchase(nonce: String?, deviceData: String?) {
        // Shown before the coroutine starts, and hidden only after getPurchase returns.
        showLoadingLiveData.postValue(true)

        viewModelScope.launch {
            // When no model was set, every field falls back to an empty value and the request is
            // still sent.
            val siteToken = dataModel?.siteToken?:""
            val codeList = dataModel?.codeList?: listOf()
            val email = dataModel?.summary?.email?:""
            val customerId = GeneralSettingsManager.instance.clientBillingDetails?.customerId
                ?: ""
            // Looks up the site stored under the site token to get the installer email; an unknown
            // site gives an empty string.
            val installerEmail = sitesRepository.getSiteBySiteToken(siteToken)?.installerEmail?:""

            val purchaseRequest = BillingPurchaseRequest(
                nonce ?: "",
                siteToken,
                codeList,
                email,
                customerId,
                installerEmail,
                deviceData ?: ""
            )

            val result = billingRepo.getPurchase(purchaseRequest)

            showLoadingLiveData.postValue(false)

            // A null result or null meta gives success false, with meta passed on as null.
            val meta = result?.meta

            // The first name and the site token travel with the outcome so that observers of the
            // result can use them.
            purchaseResultLiveData.postValue(BillingResultModel(meta?.success ?: false, meta, dataModel?.summary?.firstName?: "", siteToken))
        }
    }
}
