/*
 * Runs the purchase flow for unlocking panels. It fetches a billing preview for a list of panel
 * serial numbers and turns it into display rows, fetches a billing token, builds a Braintree
 * Drop-in request with 3-D Secure data, and submits the purchase. Each network call is a Swan
 * request launched in a new IO coroutine scope, and each callback reports back through postValue
 * on LiveData. The preview callback stores totalAmount, and getPaymentRequest later reads it, so
 * the preview must arrive before the payment request is built. A successful purchase writes local
 * purchase history before success is posted.
 */
package com.renvotra.gold.Activities.installer_access.unlockPanel.preview

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.braintreepayments.api.DropInRequest
import com.braintreepayments.api.ThreeDSecureAdditionalInformation
import com.braintreepayments.api.ThreeDSecurePostalAddress
import com.braintreepayments.api.ThreeDSecureRequest
import com.google.common.base.CharMatcher
import com.google.gson.Gson
import com.renvotra.gold.Managers.InstallerPreferencesManager
import com.renvotra.gold.Managers.RuntimeStatusManager
import com.renvotra.gold.Managers.TranslationManager
import com.renvotra.gold.Models.InstallerBillingTokenModel
import com.renvotra.gold.Models.InstallerPreviewBillingModel
import com.renvotra.gold.Models.PreviewBillingUiModel
import com.renvotra.gold.Models.PreviewPlanRequest
import com.renvotra.gold.Models.PreviewUiModel
import com.renvotra.gold.Models.UnlockPanelPurchaseModel
import com.renvotra.gold.Models.UnlockPanelPurchaseSNModel
import com.renvotra.gold.Models.BasicV5ApiResponse
import com.renvotra.gold.generateUnlockCode
import com.renvotra.gold.stringFormat
import com.renvotra.gold.utils.generalSettings.GeneralSettingsManager
import com.renvotra.gold.utils.generalSettings.model.PurchaseHistorySettings
import com.renvotra.gold.volley.BasicRequest
import com.renvotra.gold.volley.SwanGetInstallerBillingToken
import com.renvotra.gold.volley.SwanGetInstallerPreview
import com.renvotra.gold.volley.SwanSetUnlockPanelPurchaseData

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class UnlockPanelPreviewViewModel : ViewModel() {

    /**
     * Backing store for the preview rows and total; the UI only sees the read-only LiveData below.
     */
    private val previewModelMutableLiveData = MutableLiveData<PreviewBillingUiModel>()
    val previewModelLiveData: LiveData<PreviewBillingUiModel>
        get() = previewModelMutableLiveData

    /**
     * Plan total from the latest preview response, as a string. It stays null until a preview
     * arrives and is used as the 3-D Secure amount.
     */
    internal var totalAmount: String? = null

    /**
     * Outcome of the latest purchase submission. It is true only when the server reply code equals
     * 1.
     */
    private val isPurchaseSuccessFullMutableLiveData = MutableLiveData<Boolean>()
    val isPurchaseSuccessLiveData: LiveData<Boolean>
        get() = isPurchaseSuccessFullMutableLiveData

    /**
     * Filled from the billing-token response callback and null until that callback has run;
     * nothing in this class reads it.
     */
    var token: String? = null

    /**
     * Does nothing when panelSNList is null. Otherwise it posts the mapped preview when the
     * request completes.
     */
    fun getPreviewDetails(context: Context, panelSNList: List<String>?) {
        panelSNList?.let {
            getPreviewRequestModel(it)?.let { model ->
                CoroutineScope(Dispatchers.IO).launch {
                    SwanGetInstallerPreview(model) { response: BasicRequest.Response ->
                        Timber.e("Request * url = ${response.url} * body = ${response.postBody} * result = ${response.data}")
                        // totalAmount is assigned before the UI model is posted, so an observer
                        // reacting to the preview already has an amount for getPaymentRequest.
                        val billingModel = Gson().fromJson(response.data, InstallerPreviewBillingModel::class.java)
                        totalAmount = billingModel.data.plan.total.toString()
                        postPreviewModel(billingModel.toPreviewUiModel())
                    }.execute(context)
                }
            }
        }
    }

    fun getToken(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            // Each call starts a fresh request, and a later response overwrites an earlier token.
            SwanGetInstallerBillingToken { response: BasicRequest.Response ->
                val billingTokenModel = Gson().fromJson(response.data, InstallerBillingTokenModel::class.java)
                token = billingTokenModel.data.token
            }.execute(context)
        }
    }

    /**
     * A missing customer id is sent as an empty string rather than blocking the request.
     */
    private fun getPreviewRequestModel(panelSNList: List<String>): PreviewPlanRequest {
        return PreviewPlanRequest(
            customerid = RuntimeStatusManager.getInstance().clientBillingDetails.customerId ?: "",
            panels_sn = panelSNList
        )
    }

    private fun postPreviewModel(previewModel: PreviewBillingUiModel) {
        previewModelMutableLiveData.postValue(previewModel)
    }

    /**
     * Builds the rows in a fixed order: one per serial number at unit price, an optional discount,
     * the subtotal without VAT, the VAT rate, then the VAT amount. The grand total is returned
     * separately as totalPair.
     */
    private fun InstallerPreviewBillingModel.toPreviewUiModel(): PreviewBillingUiModel {
        val list = ArrayList<PreviewUiModel>()

        val unlockPanelSNPrice =
            TranslationManager.getString(com.renvotra.R.string.unlock_panel_sn_price)
                .stringFormat(data.plan.price)
        val unlockPanelSNPriceTotal =
            TranslationManager.getString(com.renvotra.R.string.unlock_panel_sn_price)
                .stringFormat(data.plan.total)

        // The total row shows the server's plan.total and is not summed from the rows below.
        val totalPair = PreviewUiModel(
            TranslationManager.getString(com.renvotra.R.string.payment_total).stringFormat(),
            unlockPanelSNPriceTotal
        )

        // The subtotal is computed locally as unit price times serial count; for example, price 10
        // with 3 serials formats 30.
        val unlockPanelSNTotal =
            TranslationManager.getString(com.renvotra.R.string.unlock_panel_sn_price)
                .stringFormat(data.plan.price * data.panelsSerialNumbers.size)

        // A rate of zero or less shows "-" instead of a percentage.
        val vatRate = if (data.plan.vatRate > 0)
            TranslationManager.getString(com.renvotra.R.string.vat_rate_price)
                .stringFormat(data.plan.vatRate)
        else
            "-"

        val vatValue = if (data.plan.vatCharge > 0)
            TranslationManager.getString(com.renvotra.R.string.unlock_panel_sn_price)
                .stringFormat(data.plan.vatCharge)
        else
            "-"

        // The discount arrives as a string, and an empty one adds no row at all.
        val discount = if (data.plan.discount.isNotEmpty())
            TranslationManager.getString(com.renvotra.R.string.discount_price)
                .stringFormat(data.plan.discount)
        else
            null

        // Adds one row per serial number, in response order, each showing the same unit price.
        data.panelsSerialNumbers.map {
            list.add(
                PreviewUiModel(
                    TranslationManager.getString(com.renvotra.R.string.unlock_panel_sn).stringFormat(it),
                    unlockPanelSNPrice
                )
            )
        }

        discount?.let {
            list.add(
                PreviewUiModel(
                    TranslationManager.getString(com.renvotra.R.string.discount).stringFormat(),
                    it
                )
            )
        }
        list.add(
            PreviewUiModel(
                TranslationManager.getString(com.renvotra.R.string.price_without_vat)
                    .stringFormat(), unlockPanelSNTotal
            )
        )

        list.add(PreviewUiModel(TranslationManager.getString(com.renvotra.R.string.vat_rate).stringFormat(), vatRate))

        list.add(
            PreviewUiModel(
                TranslationManager.getString(com.renvotra.R.string.vat).stringFormat(),
                vatValue
            )
        )

        return PreviewBillingUiModel(list, totalPair)
    }

    /**
     * Creates the Drop-in configuration with PayPal turned off and a 3-D Secure request attached.
     * The amount comes from the last preview.
     */
    fun getPaymentRequest(context: Context): DropInRequest {

        var threeDSecurePostalAddress: ThreeDSecurePostalAddress
        try {
            val billingDetails = RuntimeStatusManager.getInstance().clientBillingDetails
            threeDSecurePostalAddress = ThreeDSecurePostalAddress().apply {
                // A name containing any non-ASCII character is replaced with an empty string; for
                // example, "José" becomes "" while "Jose" is kept.
                givenName =
                    if (CharMatcher.ascii().matchesAllOf(billingDetails.firstName)) billingDetails.firstName else ""
                surname =
                    if (CharMatcher.ascii().matchesAllOf(billingDetails.lastName)) billingDetails.lastName else ""
                streetAddress = billingDetails.address1
                extendedAddress = billingDetails.address2
                locality = billingDetails.city
                postalCode = billingDetails.zipCode
                // Null when the billing details carry no country.
                countryCodeAlpha2 = billingDetails.country?.code
            }
        } catch (ex: Exception) {
            // Any exception while reading billing details or filling the address falls back to an
            // empty address, so a payment request is still returned.
            threeDSecurePostalAddress = ThreeDSecurePostalAddress()
        }

        val threeDSecureAdditionalInformation =
            ThreeDSecureAdditionalInformation().apply { shippingAddress = threeDSecurePostalAddress }

        val threeDSecureRequest =
            ThreeDSecureRequest().apply {
                // Null if no preview response has been received yet.
                amount = totalAmount
                email = InstallerPreferencesManager.getInstance(context).installerEmail
                // Asks for 3-D Secure version 2, with a challenge forced and no exemption
                // requested.
                versionRequested = "2"
                additionalInformation = threeDSecureAdditionalInformation
                isChallengeRequested = true
                isExemptionRequested = false
            }

        return DropInRequest().apply {
            isPayPalDisabled = true
            this.threeDSecureRequest = threeDSecureRequest
        }
    }

    /**
     * Does nothing for a null list. Each serial is paired with an unlock code generated on the
     * device before the purchase is sent.
     */
    fun setPurchaseData(context: Context, panelSNList: List<String>?, nonce: String, deviceData: String) {
        panelSNList?.let {
            getPurchaseRequestModel(context, it, nonce, deviceData)?.let { model ->
                CoroutineScope(Dispatchers.IO).launch {
                    SwanSetUnlockPanelPurchaseData(model) { response: BasicRequest.Response ->
                        Timber.e("Request * url = ${response.url} * result = ${response.data}")
                        // The purchase counts as successful only when the response code is exactly
                        // 1; any other code posts false.
                        val sendStatusResponse = BasicV5ApiResponse.fromJSON(response.data, BasicV5ApiResponse::class.java)
                        postPurchaseStatus(sendStatusResponse.code == 1, model.panels)
                    }.execute(context)
                }
            }
        }
    }

    /**
     * History is written only on success, and before the status is posted, so observers reacting
     * to true find the entries already stored.
     */
    private fun postPurchaseStatus(isSuccess: Boolean, panels: List<UnlockPanelPurchaseSNModel>) {
        if (isSuccess)
            savePurchaseHistory(panels)
        isPurchaseSuccessFullMutableLiveData.postValue(isSuccess)
    }

    /**
     * Converts the purchased serial and unlock-code pairs into history entries and hands them to
     * the settings manager in one batch.
     */
    private fun savePurchaseHistory(list: List<UnlockPanelPurchaseSNModel>) {
        val purchaseHistoryList = ArrayList<PurchaseHistorySettings>()

        list.forEach {
            val purchaseHistorySettings = PurchaseHistorySettings()
            purchaseHistorySettings.panelSN = it.panel_sn
            purchaseHistorySettings.unlockCode = it.unlock_code
            // Each entry reads the clock on its own, so timestamps within one batch can differ
            // slightly.
            purchaseHistorySettings.timeStamp = System.currentTimeMillis()
            purchaseHistoryList.add(purchaseHistorySettings)
        }

        GeneralSettingsManager.getInstance().addPurchaseHistoryList(purchaseHistoryList)
    }

    /**
     * A null customer id or installer email falls back to an empty string. The panels list keeps
     * the order of panelSNList.
     */
    private fun getPurchaseRequestModel(context: Context, panelSNList: List<String>, nonce: String, deviceData: String): UnlockPanelPurchaseModel? {
        return UnlockPanelPurchaseModel(
            nonce = nonce,
            deviceData = deviceData,
            customerId = RuntimeStatusManager.getInstance().clientBillingDetails.customerId ?: "",
            panels = panelSNList.map { UnlockPanelPurchaseSNModel(panel_sn = it, generateUnlockCode(it)) },
            installerEmail = InstallerPreferencesManager.getInstance(context).installerEmail ?: ""
        )
    }
}
