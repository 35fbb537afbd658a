package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.ErrorCodes

open class DoorBellResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("seqid") val seqId: Int,
    @SerializedName("success") val success: Boolean,
    val internalError: Boolean
    ) {
    /**
     * Derived from code on each read. Gson builds replies without running a constructor, so a
     * value stored at construction would stay null for every parsed reply.
     */
    val errorCode : ErrorCodes?
        get() = ErrorCodes.valueOf(code)
}
