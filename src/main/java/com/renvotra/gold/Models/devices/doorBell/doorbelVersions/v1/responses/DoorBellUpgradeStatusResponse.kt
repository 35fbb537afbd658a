/*
 * Reads an upgrade report from the "progress" and "status" keys, and fixes the base fields to code
 * 0, success true and no internal error.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName

class DoorBellUpgradeStatusResponse(@SerializedName("progress") var progress: String?, @SerializedName("status") var status: String?, message: String, seqId: Int) : DoorBellResponse(0, message, seqId, true,  false){

    fun isUpgrading() : Boolean {
        // The check ignores case and gives false when status is null.
        return status?.equals("UPGRADING", ignoreCase = true) ?: false
    }

    companion object{
        fun from(response: DoorBellResponse): DoorBellUpgradeStatusResponse {
            // Uses progress "0" and a null status, so isUpgrading() returns false.
            return DoorBellUpgradeStatusResponse("0", null,  response.message, response.seqId)
        }
    }
}
