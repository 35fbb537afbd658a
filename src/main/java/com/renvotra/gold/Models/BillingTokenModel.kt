package com.renvotra.gold.Models

import com.google.gson.annotations.SerializedName

/**
 * The payment client token the checkout opens with.
 */
data class BillingTokenModel(
    @SerializedName("token")
    val token: String
)
