/*
 * POSTs a country code and a list of phone numbers as JSON to the panic phone-lookup endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.neware.model.SwanInfo

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class SwanPanicPhoneLookup(var countryCode: String?, var phoneList: List<String>?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/panic/phonelookup", null, listener) {

    init {
        try {
            val body = JSONObject()
            // A null country code is sent as an empty string rather than left out.
            body.put("countrycode", countryCode ?: "")
            val array = JSONArray()
            // Numbers keep their list order, and a null list sends an empty numbers array.
            phoneList?.forEach {
                array.put(it)
            }
            body.put("numbers", array)
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
