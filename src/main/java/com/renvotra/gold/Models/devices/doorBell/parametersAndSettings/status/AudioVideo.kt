/*
 * Gson reads a doorbell's audio and video stream settings from JSON into this immutable record,
 * with a nested Resolution object.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.Resolution

/**
 * Only resolution and irPower are typed as nullable, so readers must handle a missing resolution
 * object or IR power value.
 */
data class AudioVideo(
    @SerializedName("audio_codec")
    val audioCodec: String,
    @SerializedName("auto_night")
    val autoNight: Boolean,
    @SerializedName("bitrate")
    val bitrate: Int,
    @SerializedName("framerate")
    val framerate: Int,
    @SerializedName("night_mode")
    val nightMode: Boolean,
    @SerializedName("record_audio")
    val recordAudio: Boolean,
    @SerializedName("resolution")
    val resolution: Resolution?,
    @SerializedName("ir_led_power")
    val irPower: Int?,
)
