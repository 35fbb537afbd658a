/*
 * Typed reply whose data is an Updated list of changed keys. The constructor turns that list into
 * two flags: one for night mode and one for automatic night switching.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

open class DoorBellNightModeResponse(
    code: Int,
    @SerializedName("data") val data: Updated?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    val nightMode: Boolean
    val auto: Boolean
    /**
     * For example, an updated list holding only "auto_night" gives auto true and nightMode false.
     * A null data gives both false.
     */
    init {
        if (data != null) {
            nightMode = data.updated.contains("night_mode")
            auto = data.updated.contains("auto_night")
        }
        else {
            nightMode = false
            auto = false
        }
    }
    companion object {
        /**
         * Copies the base status fields, so data is null and both flags are false.
         */
        fun from(response: DoorBellResponse): DoorBellNightModeResponse =
            DoorBellNightModeResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
