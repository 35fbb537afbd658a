/*
 * Typed reply whose data field holds a DoorbellSdp. The other reply fields pass straight through
 * to DoorBellResponse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

open class DoorBellSdpResponse(
    code: Int,
    @SerializedName("data") val data: DoorbellSdp?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    companion object {
        /**
         * Rewraps a base reply as this type, copying its status fields and leaving data null.
         */
        fun from(response: DoorBellResponse): DoorBellSdpResponse =
            DoorBellSdpResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
