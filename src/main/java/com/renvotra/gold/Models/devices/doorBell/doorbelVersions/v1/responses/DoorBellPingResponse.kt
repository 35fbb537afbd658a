/*
 * Typed reply whose data is left untyped as Any. The other reply fields pass straight through to
 * DoorBellResponse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

open class DoorBellPingResponse(
    code: Int,
    @SerializedName("data") val data: Any?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    companion object {
        /**
         * Rewraps a base reply as this type, copying its status fields and leaving data null.
         */
        fun from(response: DoorBellResponse): DoorBellPingResponse =
            DoorBellPingResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
