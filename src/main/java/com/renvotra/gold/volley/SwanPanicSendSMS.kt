/*
 * POSTs a key and a message to the panic send endpoint; a null key or message is sent as an empty
 * string and is never left out.
 */
package com.renvotra.gold.volley

import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanPanicSendSMS(var key: String?, var message: String?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/panic/send", null, listener) {

    init {
        try {
            val body = JSONObject()
            body.put("key", key ?: "")
            body.put("message", message ?: "")
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
