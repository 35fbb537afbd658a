/*
 * Open envelope for doorbell requests, carrying a payload under "v" plus "uid" and "seqid" keys.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

open class DoorBellRequest(
    @SerializedName("v") val value: Any,
    @SerializedName("uid") val uid: String,
    @SerializedName("seqid") val seqId: Int,
) {
    /**
     * Gson uses the runtime class, so subclass fields are serialized too.
     */
    fun toByteArray(): ByteArray = Gson().toJson(this).toByteArray()
}
