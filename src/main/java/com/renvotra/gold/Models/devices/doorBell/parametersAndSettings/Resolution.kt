/*
 * Gson fills this immutable value from a JSON object's integer height and width.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings

import com.google.gson.annotations.SerializedName

data class Resolution(
    @SerializedName("height")
    val height: Int,
    @SerializedName("width")
    val width: Int
)
