package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

/**
 * One plan of a billing preview. doorbellPlan and insurance tell the service plan (both absent),
 * the doorbell premium plan and the doorbell insurance plan apart.
 */
data class BillingPlansItemPreviewResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("termindays")
    val termindays: Long?,
    @SerializedName("doorbellPlan")
    val doorbellPlan: Boolean?,
    @SerializedName("insurance")
    val insurance: Boolean?,
    @SerializedName("numberOfDoorbells")
    val numberOfDoorbells: Int?
)
