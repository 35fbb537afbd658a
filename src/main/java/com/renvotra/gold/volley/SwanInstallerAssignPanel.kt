/*
 * POSTs installer credentials, the site name and email, and a panel serial as a JSON body to the
 * assign-panel endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanInstallerAssignPanel(
    installerEmail: String?,
    installerPassword: String?,
    siteName: String?,
    siteEmail: String?,
    panelSerial: String?,
    listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/installer/assignPanel", null, listener) {

    /**
     * These are status values for reading this endpoint's result: 0 means failed, 1 means success,
     * and 2 means the panel is already in use.
     */
    companion object {
        const val STATUS_FAILED = 0
        const val STATUS_SUCCESS = 1
        const val STATUS_PANEL_ALREADY_IN_USE = 2
    }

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
