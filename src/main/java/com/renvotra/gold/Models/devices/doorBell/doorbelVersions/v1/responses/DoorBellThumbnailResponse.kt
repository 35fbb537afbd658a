/*
 * Wraps a doorbell reply whose "data" key Gson parses into a byte array, and from() copies a plain
 * reply's status fields while leaving data null.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

class DoorBellThumbnailResponse(code: Int, @SerializedName("data") val data:ByteArray?, message: String, seqId: Int, success: Boolean, internalError: Boolean) : DoorBellResponse(code, message, seqId, success,  internalError) {

    companion object{
        fun from(response: DoorBellResponse) : DoorBellThumbnailResponse {
            return DoorBellThumbnailResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
        }
    }
}
