/*
 * POSTs a list of module serials as one JSON array to the reset-status endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.neware.model.SwanInfo

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class SwanModuleResetStatus(val serials: ArrayList<String>?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/module/reset_status", null, listener) {

    init {
        setBody()
    }

    private fun setBody() {
        try {
            val body = JSONObject()
            val array = JSONArray()
            // Null entries are skipped and a null list gives an empty array, so ["A", null, "B"]
            // becomes {"serial":["A","B"]} and null becomes {"serial":[]}.
            serials?.forEach { serial ->
                serial?.let {
                    array.put(serial)
                }
            }
            body.put("serial", array)
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
