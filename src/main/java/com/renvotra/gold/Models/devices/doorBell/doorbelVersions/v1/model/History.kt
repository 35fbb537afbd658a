/*
 * One history entry mapped by Gson: "timestamp" as a Long, plus "topic" and "uid" strings.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName

data class History(
    @SerializedName("timestamp") val timeStamp: Long,
    @SerializedName("topic") val topic: String,
    @SerializedName("uid") val uid: String,
)
