/*
 * Checks whether the device's location settings satisfy a high-accuracy location request and
 * reports the outcome through an optional callback. start() builds the request, asks the settings
 * client to check it, and attaches listeners scoped to the activity. On success the callback
 * receives true. A resolvable failure opens the system resolution dialog with resolutionCode, and
 * its outcome reaches the activity's result handling instead of the callback. Every other failure
 * reports false.
 */
package com.renvotra.gold.utils.others

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

class EnableLocationServices(
    private val activity: Activity,
    private val resolutionCode: Int,
    private val onResult: ((Boolean) -> Unit)? = null
) {
    companion object {
        /**
         * Both intervals are in milliseconds: updates every 10 s, and never faster than every 5 s.
         */
        const val LOCATION_UPDATE_INTERVAL = 10000L
        const val LOCATION_UPDATE_FASTEST_INTERVAL = 5000L
    }

    fun start() {
        val locationRequest =
            LocationRequest.create().setInterval(LOCATION_UPDATE_INTERVAL)
                .setFastestInterval(LOCATION_UPDATE_FASTEST_INTERVAL)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        // Check the location settings and ask the user to resolve them if possible
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener(activity) {
            onResult?.invoke(true)
        }
        task.addOnFailureListener(activity) { e ->
            if (e is ResolvableApiException) {
                try {
                    e.startResolutionForResult(activity, resolutionCode)
                    // Returning here skips the false callback, because the user's answer will
                    // arrive through the activity result for resolutionCode.
                    return@addOnFailureListener
                } catch (sendEx: IntentSender.SendIntentException) {
                    // Ignore the error.
                    sendEx.printStackTrace()
                }

            }
            // Reached when the failure cannot be resolved or when launching the resolution intent
            // threw.
            onResult?.invoke(false)
        }
    }
}
