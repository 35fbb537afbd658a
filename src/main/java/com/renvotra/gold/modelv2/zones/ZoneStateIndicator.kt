/*
 * Names three zone states, each carrying a fixed integer code from 1 to 3.
 */
package com.renvotra.gold.modelv2.zones

enum class ZoneStateIndicator(val value: Int) {
    NORMAL(1),
    TROUBLES(2),
    BY_PASSED(3)
}
