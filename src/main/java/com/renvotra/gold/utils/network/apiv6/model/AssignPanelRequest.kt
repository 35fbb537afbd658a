/*
 * Gson request body pairing a site token with a panel serial under snake_case JSON keys.
 */
package com.renvotra.gold.utils.network.apiv6.model

import com.google.gson.annotations.SerializedName

data class AssignPanelRequest(
        @SerializedName("site_token")
        val siteToken: String,

        @SerializedName("panel_sn")
        val panelSerial: String
)
