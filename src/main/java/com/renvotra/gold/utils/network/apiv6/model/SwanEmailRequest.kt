/*
 * Gson request body holding a site token and an email address.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class SwanEmailRequest(
    @SerializedName("site_token") val site_token: String,
    @SerializedName("email") val email: String
)
