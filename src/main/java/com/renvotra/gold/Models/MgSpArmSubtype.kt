/*
 * Maps integer arm subtype codes to named modes, with separate keypad-initiated and plain
 * variants.
 */
package com.renvotra.gold.Models

enum class MgSpArmSubtype (val value : Int) {
    ARM_FROM_KEYPAD (10),
    STAY_FROM_KEYPAD (11),
    FORCE_ARM_FROM_KEYPAD (12),
    SLEEP_FROM_KEYPAD (13),

    ARM (26),
    STAY (27),
    FORCE_ARM (28),
    SLEEP (29);

    companion object {
        @JvmStatic
        fun get(value: Int): MgSpArmSubtype? {
            // Linear search over all constants; for example get(27) returns STAY, and an unlisted
            // code returns null.
            for (ePanelType in values()) {
                if (ePanelType.value == value) {
                    return ePanelType
                }
            }
            return null
        }
    }
}
