package com.renvotra.gold.Constants;

import com.renvotra.neware.model.ModuleType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Fixed values of the legacy panel screens: area arming levels (the image levels of the area
 * state drawable), refresh and keep-alive periods, panel names by serial prefix, and the module
 * bytes of a firmware upgrade request.
 */
public class ConstantsData {

    /**
     * Level of the area state image; 0 is "not polling" and 7 the red "in alarm" level of the
     * site list (AreaViewHolder).
     */
    public enum areaArmingStatus {
        ALARMINMEMORY(1),
        DISARM(2),
        ARM(3),
        STAY(4),
        SLEEP(5),
        INSTANT(6),
        FORCE(8);

        private final int value;

        areaArmingStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Seconds between two refreshes of the event thumbnails.
     */
    public static final int thumbnailRefreshTime = 5;

    /**
     * Panel name by the first two digits of the panel serial read as a decimal number ("2a",
     * the one hexadecimal prefix in use, is given as 22 by its caller). The names are those the
     * panel classes report.
     */
    public static final Map<Integer, String> panelTypesStrings;

    static {
        Map<Integer, String> names = new HashMap<>();
        names.put(3, "EVO48");
        names.put(4, "EVO96");
        names.put(5, "EVO192");
        names.put(7, "EVOHD");
        names.put(8, "EVOHD+");
        names.put(20, "MG5000");
        names.put(21, "MG5050");
        names.put(22, "SP7000");
        names.put(28, "SP5500");
        names.put(29, "SP6000");
        names.put(31, "SP4000");
        names.put(45, "SP65");
        panelTypesStrings = Collections.unmodifiableMap(names);
    }

    private static ConstantsData sInstance;

    private final ModuleType cameraType = ModuleType.NONE;

    public static synchronized ConstantsData getInstance() {
        if (sInstance == null) {
            sInstance = new ConstantsData();
        }
        return sInstance;
    }

    /**
     * Seconds between two status reads of the legacy panel screen.
     */
    public int getGetStatusRefreshTime() {
        return 3;
    }

    /**
     * Milliseconds the panel connection is kept once the app went to the background.
     */
    public long getKeepAliveTime() {
        return 60000;
    }

    public ModuleType getCameraType() {
        return cameraType;
    }

    /**
     * Now, in seconds since 1970 (the push configuration's timestamp).
     */
    public long getCurrentTimestamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The three hardware bytes that tell the module's boot loader which board the firmware is
     * for, by module type text (ModuleType); an unknown type gives zeros.
     */
    public static byte[] ipModuleBytesForUpdate(String moduleType) {
        switch (ModuleType.fromString(moduleType)) {
            case IP150:
                return new byte[]{0x01, 0x50, 0x00};
            case IP150plus:
                return new byte[]{0x01, 0x50, 0x01};
            case IP160:
                return new byte[]{0x01, 0x60, 0x00};
            case IP170:
                return new byte[]{0x01, 0x70, 0x00};
            case PCS250:
                return new byte[]{0x02, 0x50, 0x00};
            default:
                return new byte[]{0x00, 0x00, 0x00};
        }
    }
}
