/*
 * Typed reply whose data field holds a DoorBellAlarm. The base reply fields pass straight through
 * to DoorBellResponse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.DoorBellAlarm

open class DoorBellAlarmResponse(
    code: Int,
    @SerializedName("data") val data: DoorBellAlarm?,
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
        fun from(response: DoorBellResponse): DoorBellAlarmResponse =
            DoorBellAlarmResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
