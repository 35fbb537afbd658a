/*
 * Gson-decoded envelope for a billing preview reply, with optional data, error strings and meta.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class BillingPreviewResponse(
    @SerializedName("data")
    val data: BillingPlansPreviewResponse?,

    @SerializedName("error")
    val error: List<String>?,

    @SerializedName("meta")
    val meta: MetaPlans?,
)
