/*
 * Wraps one string that Gson writes under the JSON key "timezone".
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class TimeZoneRequest(
    @SerializedName("timezone")
    val timeZone: String
)
