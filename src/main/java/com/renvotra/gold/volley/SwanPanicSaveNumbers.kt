/*
 * POSTs a list of phone numbers, each passed through getNotNull, as a JSON array to the panic save
 * endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class SwanPanicSaveNumbers(var phoneList: List<String>?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/panic/save", null, listener) {

    init {
        try {
            val body = JSONObject()
            val array = JSONArray()
            // A null list still sends a numbers key holding an empty array.
            phoneList?.forEach {
                array.put(getNotNull(it))
            }
            body.put("numbers", array)
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
