/*
 * Carries a single required flag that Gson writes as the JSON key "play".
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class OpenDoorRequest(
    @SerializedName("play")
    val play: Boolean
)
