/*
 * Gson-mapped reply reporting a doorbell add status, with nullable device serial, panel serial and
 * site token.
 */
package com.renvotra.gold.ui.addDoorbell.model

import com.google.gson.annotations.SerializedName

data class AddDoorbellStatusResponse(
    @SerializedName("status") val status: Int,
    @SerializedName("dev_sn") val deviceSerial: String?,
    @SerializedName("panel_serial") val panelSerial: String?,
    @SerializedName("site_token") val siteToken: String?,
)
