/*
 * Settings for a PIR model with LED indication, edge, sensitivity and pet immunity but no security
 * level, so getSendJson and setFromJson skip SecurityLevel; users get all 4 sensitivity levels.
 */
package com.renvotra.neware.model;

import com.renvotra.neware.R;

public class PirSettingsModelHd88 extends PirSettingsModel {
    public boolean isLedIndicationAvailable() {
        return true;
    }

    public boolean isEdgeLevelsAvailable() {
        return true;
    }

    public boolean isSecurityLevelAvailable() {
        return false;
    }

    public boolean isSensitivityLevelAvailable() {
        return true;
    }

    public boolean isPetImmunityAvailable() {
        return true;
    }

    public int getPossibleSecurityLevel() {
        return 4;
    }

    public int getPossibleSensitivityLevel() {
        return 4;
    }

    public int getPossibleSensitivityLevelForUser() {
        return 4;
    }

    /**
     * Like the other range getters, this returns a string resource id rather than a number.
     */
    @Override
    public int getMinRange() {
        return R.string.eight_meters_twenty_seven_feet;
    }

    @Override
    public int getMidRange() {
        return R.string.twelve_meters_fourty_feet;
    }

    @Override
    public int getMaxRange() {
        return R.string.sixteen_meters_fifty_three_feet;
    }
}
