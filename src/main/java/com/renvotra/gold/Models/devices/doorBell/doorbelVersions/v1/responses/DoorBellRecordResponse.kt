/*
 * Typed reply whose data is a nested Record, which Gson fills from the reply's data object. The
 * other reply fields go to DoorBellResponse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

open class DoorBellRecordResponse(
    code: Int,
    @SerializedName("data") val data: Record?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    /**
     * Gson maps the JSON keys in_progress, event_code and uid onto these fields.
     */
    data class Record(
        @SerializedName("in_progress") val inProgress: Boolean,
        @SerializedName("event_code") val eventCode: Int,
        @SerializedName("uid") val uid: String
    )
    companion object {
        /**
         * Copies the base reply's status fields and sets data to null, so no Record is present.
         */
        fun from(response: DoorBellResponse): DoorBellRecordResponse =
            DoorBellRecordResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
