/*
 * Lists the setting keys a doorbell reports as changed.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

data class Updated(@SerializedName("updated") val updated: List<String>)
