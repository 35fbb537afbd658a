/*
 * Typed reply whose data is an Updated object listing the settings keys a motion change touched.
 * The constructor turns that list into one Boolean flag per known key. The flags are fixed once
 * built, and when data is null every flag is false. The from method builds such an empty reply out
 * of a plain DoorBellResponse.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

open class DoorBellMotionResponse(
    code: Int,
    @SerializedName("data") val data: Updated?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    val mdPir: Boolean
    val mdVideo: Boolean
    val sPir: Boolean
    val sVideo: Boolean
    val mrX0: Boolean
    val mrX1: Boolean
    val mrY0: Boolean
    val mrY1: Boolean
    val led: Boolean
    /**
     * Each flag is true only when data.updated contains its exact key. For example, if updated
     * holds "sensitivity.pir" and "motion_led", then sPir and led are true and the other seven are
     * false. The LED key has no prefix, unlike the others.
     */
    init {
        if (data != null) {
            mdPir = data.updated.contains("motion_detection.pir")
            mdVideo = data.updated.contains("motion_detection.video")
            sPir = data.updated.contains("sensitivity.pir")
            sVideo = data.updated.contains("sensitivity.video")
            mrX0 = data.updated.contains("motion_rect.x0")
            mrX1 = data.updated.contains("motion_rect.x1")
            mrY0 = data.updated.contains("motion_rect.y0")
            mrY1 = data.updated.contains("motion_rect.y1")
            led = data.updated.contains("motion_led")
        }
        else {
            // With no data there is nothing to match, so every flag is false.
            mdPir = false
            mdVideo = false
            sPir = false
            sVideo = false
            mrX0 = false
            mrX1 = false
            mrY0 = false
            mrY1 = false
            led = false
        }
    }
    companion object {
        /**
         * Keeps the base status fields and passes data as null, so all nine flags come out false.
         */
        fun from(response: DoorBellResponse): DoorBellMotionResponse =
            DoorBellMotionResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
    }
}
