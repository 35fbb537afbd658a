/*
 * Gson-mapped body of a purchase call, carrying an optional error list and purchase metadata.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class BillingPurchaseResponse(
    @field:SerializedName("error")
    val error: List<String>?,
    @field:SerializedName("meta")
    val meta: MetaPurchase?
)
