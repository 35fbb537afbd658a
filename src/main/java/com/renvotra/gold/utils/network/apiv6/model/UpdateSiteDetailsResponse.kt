/*
 * Gson response whose only field is an optional message string.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class UpdateSiteDetailsResponse(
        @SerializedName("msg")
        val msg: String?
)
