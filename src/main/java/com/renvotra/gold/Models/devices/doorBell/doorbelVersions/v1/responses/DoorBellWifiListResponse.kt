/*
 * Carries the Wi-Fi networks a doorbell lists, read from the "data" array into DoorbellWifi
 * entries. from() keeps code, message, seqId and both flags.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.responses

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.wifiList.DoorbellWifi

class DoorBellWifiListResponse(code: Int, @SerializedName("data") val data: ArrayList<DoorbellWifi>?, message: String, seqId: Int, success: Boolean, internalError: Boolean) : DoorBellResponse(code, message, seqId, success,  internalError) {

    companion object{
        fun from(response: DoorBellResponse) : DoorBellWifiListResponse {
            // Here data is null, while a parsed empty array gives an empty list.
            return DoorBellWifiListResponse(response.code, null, response.message, response.seqId, response.success, response.internalError)
        }
    }
}
