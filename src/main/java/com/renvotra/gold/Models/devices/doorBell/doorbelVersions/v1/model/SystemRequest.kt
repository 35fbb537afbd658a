package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a caller can set only some of them; with Gson's default settings,
 * null fields are left out of the JSON.
 */
data class SystemRequest(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("logo")
    val logo: Boolean?,
    @SerializedName("ssh")
    val ssh: Boolean?
)
