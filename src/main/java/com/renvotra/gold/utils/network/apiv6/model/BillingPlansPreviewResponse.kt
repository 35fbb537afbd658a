/*
 * Holds a Gson-decoded billing preview: priced plan items, VAT rate and totals, discount and the
 * panels_sn string. Any key absent from the JSON leaves its field null.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class BillingPlansPreviewResponse(
    @SerializedName("plans")
    val plans: List<BillingPlansItemPreviewResponse>?,

    @SerializedName("vatRate")
    val vatRate: Double?,

    @SerializedName("totalVat")
    val totalVat: Double?,

    @SerializedName("totalVatExcluded")
    val totalVatExcluded: Int?,

    @SerializedName("total")
    val total: Double?,
    @SerializedName("total_discount")
    val totalDiscount: Double?,

    @SerializedName("panels_sn")
    val panelsSn: String?
)
