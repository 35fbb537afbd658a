/*
 * Gson-mapped body carrying an "sdp" string, an "hd" flag and a "type" string.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class IceSDPRequest(
    @SerializedName("sdp") val sdp: String,
    @SerializedName("hd") val hd: Boolean,
    @SerializedName("type") val type: String,
)
