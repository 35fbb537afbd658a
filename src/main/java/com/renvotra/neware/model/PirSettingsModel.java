/*
 * Holds the settings of a PIR motion sensor and converts them to and from JSON nested under a
 * PirSettings key. Subclasses state which features a model supports and which limits and range
 * labels it offers. getSendJson and setFromJson write or read a field only when its feature is
 * available, so unsupported settings are neither sent nor loaded.
 */
package com.renvotra.neware.model;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PirSettingsModel {

    abstract public boolean isLedIndicationAvailable();

    abstract public boolean isEdgeLevelsAvailable();

    abstract public boolean isSecurityLevelAvailable();

    abstract public boolean isSensitivityLevelAvailable();

    abstract public boolean isPetImmunityAvailable();

    abstract public int getPossibleSecurityLevel();

    abstract public int getPossibleSensitivityLevel();

    abstract public int getPossibleSensitivityLevelForUser();

    abstract public int getMinRange();

    abstract public int getMidRange();

    abstract public int getMaxRange();

    private boolean edgeLevel;
    private int sensitivityLevel;
    private int securityLevel;
    private boolean LedIndication;
    private boolean petImmunity;
    /**
     * The last object given to setFromJson, kept whole so getCurrentConfig can return keys beyond
     * PirSettings too.
     */
    private JSONObject currentConfig;

    /**
     * Flags go out as 1 or 0 and levels as plain ints, e.g.
     * {"PirSettings":{"SensitivityLevel":2,"LedIndication":1}}. A JSONException is printed and the
     * outer object is returned as built so far, possibly without the PirSettings key.
     */
    public JSONObject getSendJson() {
        JSONObject pirSettings = new JSONObject();
        JSONObject pirSettingsp = new JSONObject();
        try {

            if (isSensitivityLevelAvailable())
                pirSettings.put("SensitivityLevel", sensitivityLevel);

            if (isLedIndicationAvailable())
                pirSettings.put("LedIndication", LedIndication ? 1 : 0);

            if (isSecurityLevelAvailable())
                pirSettings.put("SecurityLevel", securityLevel);

            if (isEdgeLevelsAvailable())
                pirSettings.put("Edge", edgeLevel ? 1 : 0);

            if (isPetImmunityAvailable())
                pirSettings.put("PetImmunity", (petImmunity) ? 1 : 0);

            pirSettingsp.put("PirSettings", pirSettings);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pirSettingsp;
    }

    /**
     * Any value above 0 reads as true. Keys are read in a fixed order, and a missing or
     * non-numeric key stops reading there, so later fields keep their old values. The input is
     * stored as currentConfig in every case, even without a PirSettings key, on failure, or when
     * it is null.
     */
    public void setFromJson(JSONObject pirSettingJson) {

        try {
            if (pirSettingJson.has("PirSettings")) {
                if (isLedIndicationAvailable())
                    LedIndication = pirSettingJson.getJSONObject("PirSettings").getInt("LedIndication") > 0;

                if (isEdgeLevelsAvailable())
                    edgeLevel = pirSettingJson.getJSONObject("PirSettings").getInt("Edge") > 0;

                if (isSensitivityLevelAvailable())
                    sensitivityLevel = pirSettingJson.getJSONObject("PirSettings").getInt("SensitivityLevel");

                if (isSecurityLevelAvailable())
                    securityLevel = pirSettingJson.getJSONObject("PirSettings").getInt("SecurityLevel");

                if (isPetImmunityAvailable())
                    petImmunity = pirSettingJson.getJSONObject("PirSettings").getInt("PetImmunity") > 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        currentConfig = pirSettingJson;
    }


    public boolean getEdgeLevel() {
        return edgeLevel;
    }

    public void setEdgeLavel(boolean edgeLavel) {
        this.edgeLevel = edgeLavel;
    }


    public int getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(int securityLevel) {
        this.securityLevel = securityLevel;
    }

    public int getSensitivityLevel() {
        return sensitivityLevel;
    }

    public void setSensitivityLevel(int sensitivityLevel) {
        this.sensitivityLevel = sensitivityLevel;
    }

    public boolean isLedIndication() {
        return LedIndication;
    }

    public void setLedIndication(boolean ledIndication) {
        this.LedIndication = ledIndication;
    }

    public boolean isPetImmunity() {
        return petImmunity;
    }

    public void setPetImmunity(boolean petImmunity) {
        this.petImmunity = petImmunity;
    }

    public JSONObject getCurrentConfig() {
        return currentConfig;
    }
}
