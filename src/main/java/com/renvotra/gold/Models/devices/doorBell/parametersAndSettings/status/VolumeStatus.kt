/*
 * Holds a doorbell's volume, gain and ringtone settings deserialized by Gson. Each property is
 * bound to the snake_case JSON key named in its annotation.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status

import com.google.gson.annotations.SerializedName

data class VolumeStatus(
    @SerializedName("mic") val mic: Int,
    @SerializedName("speaker") val speaker: Int,
    @SerializedName("ring") val ring: Int,
    @SerializedName("ringtone") val ringTone: String?,
    @SerializedName("ringtones") val ringToneList: List<String?>?,
    @SerializedName("mic_gain") val micGain: Int,
    @SerializedName("speaker_gain") val speakerGain: Int
)
