/*
 * Gson model of an error report that maps the JSON keys code, error, payload and topic onto
 * read-only fields.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

data class DoorBellError(
    @SerializedName("code") val code: Int,
    @SerializedName("error") val error: String,
    @SerializedName("payload") val payload: String,
    @SerializedName("topic") val topic: String
)
