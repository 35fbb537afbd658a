/*
 * Gson request body for adding a device to a panel, mapping each property to the lowercase JSON
 * key shown.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class AddDeviceToPanelRequest(
    @SerializedName("panelserial")
    val panelSerial: String,

    @SerializedName("type")
    val deviceType: String,

    @SerializedName("mac")
    val deviceMacAddress: String,

    @SerializedName("serial")
    val deviceSerial: String
)
