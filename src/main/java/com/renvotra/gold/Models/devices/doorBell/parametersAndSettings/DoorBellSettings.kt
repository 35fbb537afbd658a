/*
 * Wraps the status object under "status", which may be null.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings

import com.google.gson.annotations.SerializedName

data class DoorBellSettings(@SerializedName("status") val status: DoorBellStatus?)
