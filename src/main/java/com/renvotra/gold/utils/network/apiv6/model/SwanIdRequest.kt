/*
 * Gson request body holding a site token and a name.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class SwanIdRequest(
    @SerializedName("site_token") val site_token: String,
    @SerializedName("name") val name: String
)
