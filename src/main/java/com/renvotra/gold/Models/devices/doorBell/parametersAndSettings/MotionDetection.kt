/*
 * Holds motion settings: PIR and video switches plus a cooldown read as a Long.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings

import com.google.gson.annotations.SerializedName

data class MotionDetection(
    @SerializedName("pir") val pir: Boolean,
    @SerializedName("video") val video: Boolean,
    @SerializedName("cooldown") val cooldown: Long
)
