/*
 * Anti-mask conditions, each tied to an integer code from 1 to 3.
 */
package com.renvotra.gold.Models

enum class AntiMaskType(val value: Int) {
    TRANSPARENCY_MASK(1),
    PROXIMITY_MASK(2),
    DIRTY_LENS_WARNING(3);

    companion object {
        @JvmStatic
        fun get(value: Int): AntiMaskType? {
            // Linear scan over the constants; an unknown code such as 0 or 4 yields null.
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
