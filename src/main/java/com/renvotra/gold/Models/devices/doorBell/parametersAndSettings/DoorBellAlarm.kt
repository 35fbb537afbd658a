/*
 * Tells whether the doorbell alarm is playing, from "playing".
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings

import com.google.gson.annotations.SerializedName

data class DoorBellAlarm(@SerializedName("playing") val playing: Boolean)
