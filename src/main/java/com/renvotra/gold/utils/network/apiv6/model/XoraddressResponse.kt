/*
 * Gson model holding the nullable "xoraddr" string from a JSON response.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class XoraddressResponse(
    @SerializedName("xoraddr")
    val xoraddr: String?
)
