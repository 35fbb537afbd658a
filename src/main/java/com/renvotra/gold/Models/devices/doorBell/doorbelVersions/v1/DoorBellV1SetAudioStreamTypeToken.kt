/*
 * Subclasses Gson's TypeToken to capture DoorBellResponse as a Type usable in Gson deserialization
 * calls.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1

import com.google.gson.reflect.TypeToken
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses.DoorBellResponse

class DoorBellV1SetAudioStreamTypeToken constructor(): TypeToken<DoorBellResponse>() {
}
