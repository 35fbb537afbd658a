/*
 * Motion settings mapped by Gson, with all four fields nullable so a message can carry only some
 * of them. isValid rejects a set where every field is missing and checks any motion rectangle
 * against a resolution.
 */
package com.renvotra.gold.Models.devices.doorBell.doorbelVersions.v1.model

import com.google.gson.annotations.SerializedName
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionDetection
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.MotionRect
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.Resolution
import com.renvotra.gold.Models.devices.doorBell.parametersAndSettings.Sensitivity

data class Motion(
    @SerializedName("motion_detection") val motionDetection: MotionDetection?,
    @SerializedName("sensitivity") val sensitivity: Sensitivity?,
    @SerializedName("motion_rect") val motionRect: MotionRect?,
    @SerializedName("motion_led") val motionLed: Boolean?,
) {
    @Throws(Exception::class)
    fun isValid(resolution: Resolution?): Boolean {
        // When all four fields are null there is nothing to apply, so the result is false rather
        // than an exception.
        if (motionDetection == null &&
            sensitivity == null &&
            motionRect == null &&
            motionLed == null
        ) {
            return false
        }
        // Only a present rectangle is checked. If validateValues fails, the method throws instead
        // of returning false, so callers must handle both outcomes.
        motionRect?.let {
            if (!motionRect.validateValues(resolution)) {
                throw Exception(
                    "Incorrect Motion Rect values ${motionRect}, ${resolution}",
                )
            }
        }
        // Reached when at least one field is set and any rectangle passed validation.
        return true
    }
}
