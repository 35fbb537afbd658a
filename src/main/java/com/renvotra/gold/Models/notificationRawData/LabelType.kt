/*
 * Maps integer label codes to label kinds. get scans values() in order and returns the entry whose
 * value matches, or null for any unknown code such as 7.
 */
package com.renvotra.gold.Models.notificationRawData

enum class LabelType(val value: Int) {
    ZONE_LABEL(0),
    USER_LABEL(1),
    PARTITION_LABEL(2),
    PGM_LABEL(3),
    BUS_MODULE_LABEL(4),
    WIRELESS_REPEATER_LABEL(5),
    WIRELESS_KEYPAD_LABEL(6);

    companion object {
        @JvmStatic
        fun get(value: Int): LabelType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return null // Return null if value is invalid
        }
    }
}
