/*
 * Identifies a module model by the pair of its M2ModuleType code and a subtype number. Subtype
 * numbers repeat across types, so only the pair is unique. get walks values() in declaration order
 * and returns the first entry matching both numbers, or null.
 */
package com.renvotra.gold.Models.notificationRawData

enum class M2ModuleSubtype(val type: Int, val value: Int) {
    RPT2M(M2ModuleType.BASE_STATION.value, 1),
    M2C5075(M2ModuleType.BASE_STATION.value, 2),
    CHU22(M2ModuleType.BASE_STATION.value, 3),
    M25050Plus(M2ModuleType.BASE_STATION.value, 4),
    /**
     * The door contact subtypes skip 2 and 4, so get(2, 2) returns null.
     */
    DCT2M(M2ModuleType.DOOR_CONTACT.value, 1),
    DCTXP2M(M2ModuleType.DOOR_CONTACT.value, 3),
    DCT10M(M2ModuleType.DOOR_CONTACT.value, 5),
    PMD2PM(M2ModuleType.PIR_DETECTOR.value, 1),
    PMD3PM(M2ModuleType.PIR_DETECTOR.value, 2),
    PMD75M(M2ModuleType.PIR_DETECTOR.value, 3),
    PMD85M(M2ModuleType.PIR_DETECTOR.value, 4),
    NV37M(M2ModuleType.PIR_DETECTOR.value, 5),
    NV76MR(M2ModuleType.PIR_DETECTOR.value, 6),
    PMD2MZ(M2ModuleType.PIR_DETECTOR.value, 7),
    SD360M(M2ModuleType.FIRE.value, 1),
    PGM1M(M2ModuleType.PGM.value, 1),
    PGM6M(M2ModuleType.PGM.value, 2),
    SR230M(M2ModuleType.SIREN.value, 1),
    SR250M(M2ModuleType.SIREN.value, 2),
    REM2M(M2ModuleType.REMOTE.value, 1),
    REM25M(M2ModuleType.REMOTE.value, 2),
    REM28M(M2ModuleType.REMOTE.value, 3),
    REM101M(M2ModuleType.REMOTE.value, 4),
    K37M(M2ModuleType.KEYPAD.value, 1),
    WD2M(M2ModuleType.WATER_DETECTOR.value, 1),
    /**
     * RPT2M_2 reuses subtype 1 under REPEATER (10), so get(10, 1) returns RPT2M_2, while get(1, 1)
     * returns RPT2M.
     */
    RPT2M_2(M2ModuleType.REPEATER.value, 1),
    ZX2M(M2ModuleType.ZONE_EXPANDER.value, 1),
    ZX6M(M2ModuleType.ZONE_EXPANDER.value, 2);

    companion object {
        @JvmStatic
        fun get(type: Int, value: Int): M2ModuleSubtype? {
            for (m2ModuleSubtype in values()) {
                if (m2ModuleSubtype.type == type && m2ModuleSubtype.value == value) {
                    return m2ModuleSubtype
                }
            }
            return null
        }
    }
}
