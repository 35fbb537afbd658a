package com.renvotra.gold.Constants;

/**
 * Keys of the PGM-to-zone assignments kept in the "APP_PGM_ZONE_CONFIGURATION" preferences
 * ("PGM_To_Site" JSON): site id, PGM index and field name joined as they are stored, e.g.
 * "12345" + 3 + " Zone_Index".
 */
public class PGMToZones {

    private PGMToZones() {
    }

    public static String getJsonKeyForPgmConfig(String siteId, int pgmIndex, String field) {
        return siteId + pgmIndex + field;
    }
}
