/*
 * Gson-mapped wrapper reading the "history" JSON array into History entries.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class DoorBellHistory(@SerializedName("history") val history: List<History>)
