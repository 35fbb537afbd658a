/*
 * Gson fills this immutable pair from the integer pir and video JSON fields.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings

import com.google.gson.annotations.SerializedName

data class Sensitivity(
    @SerializedName("pir")
    val pir: Int,
    @SerializedName("video")
    val video: Int
)
