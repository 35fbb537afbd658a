/*
 * Network credentials sent as "ssid" and "passphrase"; the Kotlin property password maps to the
 * JSON key passphrase.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class WifiRequest(
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("passphrase")
    val password: String
)
