/*
 * POSTs a single verification key as JSON to the voice verification endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanPanicVerificationVoice(key: String?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/verification/voice", null, listener) {

    init {
        try {
            val body = JSONObject()
            body.put("key", getNotNull(key))
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
