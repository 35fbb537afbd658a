/*
 * POSTs a phone number, its country code and this device's ID as JSON to the SMS verification
 * endpoint.
 */
package com.renvotra.gold.volley

import com.renvotra.ApplicationController
import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import java.util.Locale

import org.json.JSONObject

import timber.log.Timber

class SwanPanicVerificationSms(countryCode: String?, phoneNumber: String?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/verification/sms", null, listener) {

    init {
        try {
            val body = JSONObject()
            body.put("number", getNotNull(phoneNumber))
            // The country code is upper-cased with the default locale, so "gb" is sent as "GB".
            body.put("countrycode", getNotNull(countryCode).uppercase(Locale.getDefault()))
            // instanceId is taken from the device ID held by the ApplicationController instance.
            body.put("instanceId", getNotNull(ApplicationController.getInstance().getDeviceID()))
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
