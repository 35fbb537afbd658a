/*
 * Gson model of a doorbell's network state: Ethernet and Wi-Fi addresses, signal level, link
 * value, online flag, SSID and Wi-Fi MAC.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status

import com.google.gson.annotations.SerializedName

data class Wireless(
    @SerializedName("ip_eth") val ipEth: String,
    @SerializedName("ip_wifi") val ipWifi: String,
    @SerializedName("level") val level: Int,
    @SerializedName("link") val link: Int,
    @SerializedName("online") val online: Boolean,
    @SerializedName("ssid") val ssid: String,
    @SerializedName("mac_wifi") val macWifi: String
)
