/*
 * Gson-mapped contents of a scanned QR code: network name and passphrase, panel serial, site
 * token, and an access token with its type.
 */
package com.renvotra.gold.ui.addDoorbell.model

import com.google.gson.annotations.SerializedName

data class QRCodeContents(
    @SerializedName("SSID") val networkId: String,
    @SerializedName("Passphrase") val networkPassword: String,
    @SerializedName("PanelID") val panelSerial: String,
    @SerializedName("site_token") val siteToken: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String
)
