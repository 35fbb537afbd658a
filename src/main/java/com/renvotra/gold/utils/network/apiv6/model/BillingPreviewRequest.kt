/*
 * Request body for a billing price preview, sending customer id, site token, chosen plan ids and a
 * discount flag.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class BillingPreviewRequest(
    @SerializedName("customerid")
    val customerid: String,

    @SerializedName("site_token")
    val site_token: String,

    @SerializedName("plans")
    val plans: List<String>,

    @SerializedName("discount")
    val discount: Boolean,

)
