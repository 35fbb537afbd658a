/*
 * Reports which volume settings a doorbell accepted. Each flag is true only when data.updated
 * names its key. A null data or list reads false. from() builds a reply with null data, so all its
 * flags are false.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

open class DoorBellVolumeResponse(
    code: Int,
    @SerializedName("data")
    val data: Updated?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    val mic: Boolean
        get() = data?.updated?.contains("mic") == true
    val speaker: Boolean
        get() = data?.updated?.contains("speaker") == true
    val ring: Boolean
        get() = data?.updated?.contains("ring") == true
    /**
     * The key is lowercase "ringtone", unlike the property name.
     */
    val ringTone: Boolean
        get() = data?.updated?.contains("ringtone") == true

    companion object {
        fun from(response: DoorBellResponse): DoorBellVolumeResponse {
            return DoorBellVolumeResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
        }
    }
}
