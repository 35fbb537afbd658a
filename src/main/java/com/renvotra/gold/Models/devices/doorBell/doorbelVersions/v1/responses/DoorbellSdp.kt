/*
 * Holds one SDP session text, read from the "sdp" key.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

data class DoorbellSdp(@SerializedName("sdp") val sdp: String)
