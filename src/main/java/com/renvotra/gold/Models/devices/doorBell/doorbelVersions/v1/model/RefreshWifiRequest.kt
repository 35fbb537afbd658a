/*
 * Extends DoorBellRequest by passing it value, an empty string and 0, and adds the field t.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

open class RefreshWifiRequest(
    value: String,
    @field:SerializedName("t") val t: String
) : DoorBellRequest(value, "", 0)
