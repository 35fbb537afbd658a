package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

/**
 * The firmware image the doorbell downloads and installs, sent as a single "url" field.
 */
data class UpgradeRequest(@SerializedName("url") val url: String?)
