/*
 * Gson-mapped body holding one boolean under the "mute" key.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class AudioStreamRequest(@SerializedName("mute") val mute: Boolean)
