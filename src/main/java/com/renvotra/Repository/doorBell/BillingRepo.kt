/*
 * Declares billing access through two parts. One is a billing info slot read and written through a
 * getter and setter. The other is a set of suspending calls for VAT checks, plans, previews,
 * purchases, customer lookup and a client token.
 */
package com.renvotra.Repository.doorBell

import com.renvotra.gold.repository.billing.BillingInfoModel
import com.renvotra.gold.ui.screens.subscribe.billing.summary.BillingSummaryModel
import com.renvotra.gold.utils.network.apiv6.model.BillingCustomerDataResponse
import com.renvotra.gold.utils.network.apiv6.model.BillingPreviewRequest
import com.renvotra.gold.utils.network.apiv6.model.BillingPreviewResponse
import com.renvotra.gold.utils.network.apiv6.model.BillingPurchaseRequest
import com.renvotra.gold.utils.network.apiv6.model.BillingPurchaseResponse
import com.renvotra.gold.utils.network.apiv6.model.BillingSitePlanResponse

interface BillingRepo {
    /**
     * Any holder of this repo can replace the billing info that others read.
     */
    fun getBillingInfo(): BillingInfoModel?
    fun setBillingInfo(model: BillingInfoModel?)
    /**
     * Reports the VAT result through the listener, not a return value, so callers handle the
     * outcome inside the callback.
     */
    suspend fun isValidVat(countryCode: String, companyVat: String, listener: (Boolean) -> Unit)
    /**
     * These lookups return nullable responses, so callers must handle null as no result.
     */
    suspend fun getPlans(siteToken: String): BillingSitePlanResponse?
    suspend fun getPreview(model: BillingPreviewRequest): BillingPreviewResponse?
    suspend fun getPurchase(model: BillingPurchaseRequest): BillingPurchaseResponse?
    suspend fun getCustomerId(model: BillingSummaryModel): BillingCustomerDataResponse?
    suspend fun getClientToken(userId: String, emailId: String, listener: (String?) -> Unit)
}
