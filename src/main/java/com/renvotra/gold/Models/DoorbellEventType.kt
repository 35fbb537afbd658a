/*
 * Maps doorbell event strings to enum values and picks a small icon resource for each kind of
 * event.
 */
package com.renvotra.gold.Models

import com.renvotra.R

enum class DoorbellEventType(val value: String) {
    MOVE("move"),
    RING("ring"),
    ALARM("alarm");

    fun getSmallIconResId(): Int {
        // RING falls to the else branch and gets the call icon.
        return when (this) {
            MOVE -> R.drawable.ic_motion_small
            ALARM -> R.drawable.ic_alarm_event_small
            else -> R.drawable.ic_call_small
        }
    }

    companion object {
        /**
         * Matches case-insensitively and returns null for unknown or null input, so "Ring" gives
         * RING.
         */
        fun valueOf(value: String?) = DoorbellEventType.values().find { it.value.equals(value, true) }
    }
}
