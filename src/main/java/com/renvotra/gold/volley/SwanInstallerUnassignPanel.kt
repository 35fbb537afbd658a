/*
 * POSTs the same five fields as the assign request (installer email and password, site email and
 * name, panel serial) to the unassign-panel endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanInstallerUnassignPanel(
    installerEmail: String?,
    installerPassword: String?,
    siteName: String?,
    siteEmail: String?,
    panelSerial: String?,
    listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/installer/unassignPanel", null, listener) {

    init {
        try {
            val body = JSONObject()
            body.put("iemail", getNotNull(installerEmail))
            body.put("ipassword", getNotNull(installerPassword))
            body.put("siteemail", getNotNull(siteEmail))
            body.put("sitename", getNotNull(siteName))
            body.put("panel", getNotNull(panelSerial))
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
