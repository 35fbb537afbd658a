package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

/**
 * Each flag is true only when data.updated lists its key. A null data or list gives false.
 */
open class DoorBellSystemResponse(
    code: Int,
    @SerializedName("data")
    val data: Updated?,
    message: String,
    seqId: Int,
    success: Boolean,
    internalError: Boolean
) : DoorBellResponse(code, message, seqId, success, internalError) {
    val active: Boolean = data?.updated?.contains("active") == true
    val name: Boolean = data?.updated?.contains("name") == true
    val logo: Boolean = data?.updated?.contains("logo") == true
    val ssh: Boolean = data?.updated?.contains("ssh") == true

    companion object {
        /**
         * Copies the base fields with no data, so every flag is false.
         */
        fun from(response: DoorBellResponse): DoorBellSystemResponse {
            return DoorBellSystemResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
        }
    }
}
