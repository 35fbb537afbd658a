/*
 * POSTs an installer email and a panel serial as a JSON body to the installer check endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanInstallerCheck(
    email: String?,
    panelSerial: String?,
    listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/installer/check", null, listener) {

    init {
        try {
            val body = JSONObject()
            body.put("email", getNotNull(email))
            body.put("panelserial", getNotNull(panelSerial))
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
