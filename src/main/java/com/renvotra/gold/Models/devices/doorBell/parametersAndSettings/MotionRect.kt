/*
 * Describes a motion rectangle by corners (x0, y0) and (x1, y1), and checks that it fits a given
 * Resolution.
 */
package com.renvotra.gold.Models.devices.doorBell.parametersAndSettings

import com.google.gson.annotations.SerializedName

data class MotionRect
    (
    @SerializedName("x0")
    val x0: Int,
    @SerializedName("x1")
    val x1: Int,
    @SerializedName("y0")
    val y0: Int,
    @SerializedName("y1")
    val y1: Int,
) {
    fun validateValues(resolution: Resolution?): Boolean {
        if (resolution == null) {
            return false
        }
        // An edge may equal the limit. With height 480, y0 of 480 passes here.
        if (y0 < 0 || y0 > resolution.height) {
            return false
        }

        // y1 must exceed y0. With y0 100 and y1 100, a zero-height rectangle is rejected.
        if (y1 <= 0 || y1 <= y0 || y1 > resolution.height) {
            return false
        }

        if (x0 < 0 || x0 > resolution.width) {
            return false
        }

        if (x1 <= 0 || x1 <= x0 || x1 > resolution.width) {
            return false
        }

        return true
    }
}
