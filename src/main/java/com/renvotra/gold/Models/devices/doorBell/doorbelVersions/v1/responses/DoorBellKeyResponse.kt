/*
 * Typed reply whose data is a plain nullable string, with the base reply fields passed to
 * DoorBellResponse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

class DoorBellKeyResponse(
    code: Int,
    @SerializedName("data") val data: String?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    companion object {
        /**
         * Copies the base reply's status fields into this type and leaves data null.
         */
        fun from(response: DoorBellResponse): DoorBellKeyResponse =
            DoorBellKeyResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
