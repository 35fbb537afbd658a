/*
 * Gson model holding only the success flag from an add-device reply.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class AddDeviceToPanelResponse(
    @SerializedName("success")
    val success: Boolean
)
