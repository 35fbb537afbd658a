package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

/**
 * All six fields are nullable, so one request can change any subset of the levels and the
 * ringtone; with Gson's defaults, null fields are not written to the JSON.
 */
data class VolumeRequest(
    @SerializedName("mic")
    val mic: Int?,
    @SerializedName("speaker")
    val speaker: Int?,
    @SerializedName("ring")
    val ring: Int?,
    @SerializedName("ringtone")
    val ringTone: String?,
    @SerializedName("mic_gain")
    val micGain: Int?,
    @SerializedName("speaker_gain")
    val speakerGain: Int?
)
