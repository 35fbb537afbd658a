/*
 * Lists the known module types with their display text, whether each is a camera and whether it
 * always supports IOs, and maps text back to a type.
 */
package com.renvotra.neware.model;

public enum ModuleType
{
    NONE(false, false, ""),
    HD78(true, false, "HD78"),
    HD88(true, false, "HD88"),
    HD89(true, false,"HD89"),
    HD98(true, false,"HD98"),
    GenericCameraModel(true, false,"generic"),
    IP150(false, false,"IP150"),
    IP150plus(false, false,"IP150+"),
    IP160(false, true,"IP160"),
    IP170(false, true,"IP170"),
    PCS250(false, false,"PCS250");

    private final boolean isCamera;
    private final String text;
    private final boolean alwaysSupportsIOs;

    /**
     * Arguments come as isCamera, alwaysSupportsIOs, text; only IP160 and IP170 pass true for the
     * second.
     */
    ModuleType(final boolean isCamera, final boolean alwaysSupportsIOs, final String text)
    {
        this.isCamera = isCamera;
        this.text = text;
        this.alwaysSupportsIOs = alwaysSupportsIOs;
    }

    public boolean isCamera()
    {
        return isCamera;
    }

    public String getText()
    {
        return text;
    }

    public boolean isAlwaysSupportsIOs() {
        return alwaysSupportsIOs;
    }

    /**
     * Matches text ignoring case and returns the first hit, so "ip150+" gives IP150plus; unmatched
     * or null input gives NONE.
     */
    public static ModuleType fromString(final String type)
    {
        for (ModuleType moduleType : ModuleType.values())
        {
            if (moduleType.getText().equalsIgnoreCase(type))
            {
                return moduleType;
            }
        }
        return NONE;
    }

    /**
     * Uses the same case-insensitive match but returns false for unknown text; for example, "hd88"
     * gives true and "IP150" gives false.
     */
    public static boolean isCamera(final String type)
    {
        for (ModuleType moduleType : ModuleType.values())
        {
            if (moduleType.getText().equalsIgnoreCase(type))
            {
                return moduleType.isCamera();
            }
        }
        return false;
    }
}
