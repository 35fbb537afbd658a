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
     * Derived once from code when constructed, and inherited by every subclass.
     */
    val errorCode : ErrorCodes? = ErrorCodes.valueOf(code)
}
