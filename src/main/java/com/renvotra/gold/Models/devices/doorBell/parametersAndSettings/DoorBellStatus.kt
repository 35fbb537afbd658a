/*
 * Groups a doorbell's status sections into one object, with each section parsed by Gson from its
 * own snake_case key. Every section is nullable. A reply that omits a section leaves that field
 * null, so callers must check it before reading.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.Motion
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.AudioVideo
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.DoorBellFreeRecord
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.DoorBellSystem
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.VolumeStatus
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status.Wireless

data class DoorBellStatus(
    @SerializedName("audio_video") val audioVideo: AudioVideo?,
    @SerializedName("motion") val motion: Motion?,
    @SerializedName("system") val system: DoorBellSystem?,
    @SerializedName("free_rec") val freeRecord: DoorBellFreeRecord?,
    @SerializedName("volume") val volume: VolumeStatus?,
    @SerializedName("wireless") val wireless: Wireless?
)
