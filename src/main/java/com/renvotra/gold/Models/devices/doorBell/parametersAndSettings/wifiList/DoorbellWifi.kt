/*
 * One network entry from a doorbell's Wi-Fi list, deserialized by Gson. ssid is nullable, so
 * callers must handle a missing name.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.wifiList

import com.google.gson.annotations.SerializedName

data class DoorbellWifi (
    @SerializedName(value = "ssid") val ssid: String?,
    @SerializedName(value = "link") val link: Int,
    @SerializedName(value = "secure") val secure: Boolean
)
