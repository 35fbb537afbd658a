/*
 * Two required, non-null flags that Gson writes as "record" and "record_audio".
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class RecordingRequest(
    @SerializedName("record")
    val record: Boolean,
    @SerializedName("record_audio")
    val recordAudio: Boolean
)
