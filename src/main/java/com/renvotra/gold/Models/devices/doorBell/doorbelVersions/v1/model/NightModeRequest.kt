/*
 * Night-mode settings that Gson writes into JSON under the snake_case keys named in each
 * annotation.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class NightModeRequest(
    @SerializedName("night_mode")
    val nightMode: Boolean,

    @SerializedName("auto_night")
    val auto: Boolean,

    @SerializedName("ir_led_power")
    val irPower: Int,
)
