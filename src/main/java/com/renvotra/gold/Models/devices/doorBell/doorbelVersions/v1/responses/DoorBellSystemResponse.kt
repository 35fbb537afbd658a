package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

/**
 * Each flag is true only when data.updated lists its key. A null data or list gives false. The
 * flags are read from data each time, since Gson fills parsed replies without a constructor.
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
    val active: Boolean
        get() = data?.updated?.contains("active") == true
    val name: Boolean
        get() = data?.updated?.contains("name") == true
    val logo: Boolean
        get() = data?.updated?.contains("logo") == true
    val ssh: Boolean
        get() = data?.updated?.contains("ssh") == true

    companion object {
        /**
         * Copies the base fields with no data, so every flag is false.
         */
        fun from(response: DoorBellResponse): DoorBellSystemResponse {
            return DoorBellSystemResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
        }
    }
}
