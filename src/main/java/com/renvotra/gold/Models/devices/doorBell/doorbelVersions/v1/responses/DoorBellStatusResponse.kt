/*
 * Typed reply whose data holds DoorBellSettings, plus a mutable isRetainMsg flag. The flag carries
 * no SerializedName and sits outside the base reply fields.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellSettings

open class DoorBellStatusResponse(
    code: Int,
    @SerializedName("data") val data: DoorBellSettings?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean,
    var isRetainMsg: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    companion object {
        /**
         * Copies the base reply's status fields, leaves data null and starts isRetainMsg at false.
         * Callers can change it later because it is a var.
         */
        fun from(response: DoorBellResponse): DoorBellStatusResponse =
            DoorBellStatusResponse(response.code, null, response.message, response.seqId, response.success, response.internalError, false)
    }
}
