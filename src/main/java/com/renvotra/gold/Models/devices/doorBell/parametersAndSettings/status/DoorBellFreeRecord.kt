/*
 * Gson reads an integer counter and max pair from JSON into this immutable value.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.status

import com.google.gson.annotations.SerializedName

data class DoorBellFreeRecord(
    @SerializedName("counter")
    val counter: Int,
    @SerializedName("max")
    val max: Int
)
