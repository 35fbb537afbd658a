/*
 * POSTs a region code as JSON to the endpoint that maps a region to a country code.
 */
package com.renvotra.gold.volley

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import java.util.Locale

import org.json.JSONObject

import timber.log.Timber

class SwanRegionToCountryCode(regionCode: String?, listener: ResponseListener?) :
    BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/util/region_to_country_code", null, listener) {

    init {
        try {
            val body = JSONObject()
            // The region is upper-cased with the default locale, so "us" is sent as "US".
            body.put("region", getNotNull(regionCode).uppercase(Locale.getDefault()))
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
