/*
 * POSTs a verification key and a code as JSON to the verify endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanPanicVerificationVerify(key: String?, code: String?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/verification/verify", null, listener) {

    init {
        try {
            val body = JSONObject()
            body.put("key", getNotNull(key))
            body.put("code", getNotNull(code))
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
