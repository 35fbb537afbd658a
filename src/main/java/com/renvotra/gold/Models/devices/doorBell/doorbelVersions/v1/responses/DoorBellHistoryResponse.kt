/*
 * Typed reply whose data field holds a DoorBellHistory. The base reply fields pass straight
 * through to DoorBellResponse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model.DoorBellHistory

open class DoorBellHistoryResponse(
    code: Int,
    @SerializedName("data") val data: DoorBellHistory?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    companion object {
        /**
         * Rewraps a base reply as this type. Code, message, seqId, success and internalError are
         * copied, and data is set to null.
         */
        fun from(response: DoorBellResponse): DoorBellHistoryResponse =
            DoorBellHistoryResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
