/*
 * Builds the JSON body for a panic enrich POST from the panel serial, the trigger source, an
 * optional location, a phone number and, for user-triggered panics, the user's id and label. A
 * second constructor takes an Android Location and splits it into latitude and longitude before
 * delegating.
 */
package com.renvotra.gold.volley

import android.location.Location

import com.renvotra.gold.getNotNull
import com.renvotra.neware.model.SwanInfo

import org.json.JSONObject

import timber.log.Timber

class SwanPanicEnrich(
    panelSerial: String?,
    panelTrigger: Boolean,
    locationLat: Double?,
    locationLng: Double?,
    phoneNumber: String?,
    userId: Int?,
    userLabel: String?,
    userType: String?,
    listener: ResponseListener?
) : BasicRequest(Method.POST, SwanInfo.getNewServerURL() + "/v5/panic/enrich", null, listener) {

    init {
        try {
            val body = JSONObject()
            body.put("panelSerial", getNotNull(panelSerial))
            body.put("panelTrigger", panelTrigger)
            // User fields are sent only when the panic was not triggered by the panel.
            if(!panelTrigger) {
                // With org.json, putting a null value removes the key, so a null userId leaves
                // userId out of the body.
                body.put("userId", userId)
                body.put("userLabel", getNotNull(userLabel))
            }
            // The location is sent as "lat,lng" text, so 51.5 and -0.12 give "51.5,-0.12"; if
            // either coordinate is missing, an empty string is sent.
            body.put("location", if (locationLat != null && locationLng != null) {
                "${locationLat},${locationLng}"
            } else {
                ""
            })
            body.put("phonenumber", getNotNull(phoneNumber))
            mPostBody = body.toString()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A null Location passes null for both coordinates, so the body ends up with an empty location
     * string.
     */
    constructor(
        panelSerial: String?,
        panelTrigger: Boolean,
        location: Location?,
        phoneNumber: String?,
        userId: Int?,
        userLabel: String?,
                userType: String?,
        listener: ResponseListener?
    ) : this(
        panelSerial,
        panelTrigger,
        location?.latitude,
        location?.longitude,
        phoneNumber,
        userId,
        userLabel,
        userType,
        listener)
}
