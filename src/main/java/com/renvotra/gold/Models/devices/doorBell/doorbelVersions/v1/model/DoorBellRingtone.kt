/*
 * Gson-mapped pair of nullable strings from "ringtone_uri" and "doorbell_serial"; each is null
 * when absent.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class DoorBellRingtone(
    @SerializedName("ringtone_uri") val uri: String?,
    @SerializedName("doorbell_serial") val serial: String?,
)
