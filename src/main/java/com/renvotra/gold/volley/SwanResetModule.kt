/*
 * POSTs an email and password to the module reset endpoint, with timeout set to 20000. When a
 * module serial is given, the body also carries that serial, the panel serial, this device's ID
 * and the device model name.
 */
package com.renvotra.gold.volley

import android.os.Build

import com.renvotra.ApplicationController
import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanResetModule(
    email: String?,
    password: String?,
    moduleSerial: String?,
    panelSerial: String?,
    listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/module/reset", null, listener) {

    val email: String?
    val password: String?
    val moduleSerial: String?
    val panelSerial: String?

    init {
        // These properties must be assigned before setBody runs, because setBody reads them;
        // calling it earlier would build the body from nulls.
        this.email = email
        this.password = password
        this.moduleSerial = moduleSerial
        this.panelSerial = panelSerial
        setBody()
        timeout = 20000
    }

    private fun setBody() {
        try {
            val body = JSONObject()
            body.put("email", getNotNull(email))
            body.put("password", getNotNull(password))
            // Without a module serial, only email and password are sent, for example
            // {"email":…,"password":…}.
            moduleSerial?.let {
                body.put("serial", getNotNull(it))
                body.put("panelserial", getNotNull(panelSerial))
                // The device ID is put without getNotNull, so if it returns null, org.json leaves
                // instanceId out of the body.
                body.put("instanceId", ApplicationController.getInstance().getDeviceID())
                body.put("DeviceDescription", Build.MODEL)
            }
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
