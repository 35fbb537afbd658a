/*
 * Settings for a PIR model with LED indication, edge, security and sensitivity levels but no pet
 * immunity; it offers 2 security levels, 4 sensitivity levels, and 2 sensitivity levels for users.
 */
package com.renvotra.neware.model;

import com.renvotra.neware.R;

public class PirSettingsModelHd78 extends PirSettingsModel {
    public boolean isLedIndicationAvailable() {
        return true;
    }

    public boolean isEdgeLevelsAvailable() {
        return true;
    }

    public boolean isSecurityLevelAvailable() {
        return true;
    }

    public boolean isSensitivityLevelAvailable() {
        return true;
    }

    public boolean isPetImmunityAvailable() {
        return false;
    }

    public int getPossibleSecurityLevel() {
        return 2;
    }

    public int getPossibleSensitivityLevel() {
        return 4;
    }

    @Override
    public int getPossibleSensitivityLevelForUser() {
        return 2;
    }

    /**
     * The range getters return Android string resource ids for display labels, not distances.
     */
    @Override
    public int getMinRange() {
        return R.string.seven_m_tt_ft;
    }

    @Override
    public int getMidRange() {
        return R.string.nine_m_thirty_ft;
    }

    @Override
    public int getMaxRange() {
        return R.string.twelve_m_forty_ft;
    }


}
