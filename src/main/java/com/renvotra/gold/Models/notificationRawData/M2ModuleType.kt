/*
 * Maps numeric module-type codes to kinds, and M2ModuleSubtype builds its keys from these values.
 * get does a linear scan and returns null for codes such as 0 or 12.
 */
package com.renvotra.gold.Models.notificationRawData

enum class M2ModuleType(val value: Int) {
    BASE_STATION(1),
    DOOR_CONTACT(2),
    PIR_DETECTOR(3),
    FIRE(4),
    PGM(5),
    SIREN(6),
    REMOTE(7),
    KEYPAD(8),
    WATER_DETECTOR(9),
    REPEATER(10),
    ZONE_EXPANDER(11),
    RF_SNIFFER(254);

    companion object {
        @JvmStatic
        fun get(value: Int): M2ModuleType? {
            for (m2ModuleType in values()) {
                if (m2ModuleType.value == value) {
                    return m2ModuleType
                }
            }
            return null
        }
    }
}
