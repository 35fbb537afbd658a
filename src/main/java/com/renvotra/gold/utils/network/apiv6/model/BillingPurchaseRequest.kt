/*
 * Request body for a billing purchase, serialized by Gson under the keys shown. Every field is
 * non-null, so callers must supply all seven values, including the client nonce and device data.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class BillingPurchaseRequest(
    @SerializedName("client_nonce")
    val clientNonce: String,

    @SerializedName("site_token")
    val siteToken: String,

    @SerializedName("plans")
    val plans: List<String>,

    @SerializedName("email")
    val email: String,

    @SerializedName("customerid")
    val customerId: String,

    @SerializedName("installer_email")
    val installerEmail: String,

    @SerializedName("device_data_from_the_client")
    val deviceData: String
)
