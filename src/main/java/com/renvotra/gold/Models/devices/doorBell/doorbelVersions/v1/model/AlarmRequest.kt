/*
 * Gson-mapped body holding one boolean under the "play" key.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class AlarmRequest(@SerializedName("play") val play: Boolean)
