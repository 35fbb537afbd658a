/*
 * Maps integer codes 10–13 to arming subtypes, and get returns null for any code not matched.
 */
package com.renvotra.gold.Models

enum class EvoArmSubtype(val value: Int) {
    ARM(10), STAY(11), FORCE_ARM(12), INSTANT_ARM(13);

    companion object {
        @JvmStatic
        operator fun get(value: Int): EvoArmSubtype? {
            for (subtype in values()) {
                if (subtype.value == value) return subtype
            }

            return null
        }
    }
}
