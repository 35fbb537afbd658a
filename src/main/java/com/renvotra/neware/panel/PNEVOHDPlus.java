/*
 * Sets the EVO Plus panel type and shifts its EEPROM layout. PGM records start 8 bytes past the
 * 28832 base, and zone assignment sits 13 bytes into each 32-byte PGM record; action commands are
 * reported as supported.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;

public class PNEVOHDPlus extends PNEVOHDV7_15 {

    public PNEVOHDPlus(String customerServer, String userIpAddress, String ipRelayAddress, Context context, PNNeware_BASE module) throws Exception {
        super(customerServer, userIpAddress, ipRelayAddress, context, module);
        _panelType = PanelType_e.ptEVOVHDPlus;
    }

    @Override
    public String panelTypeDescription() {
        return "EVO Plus";
    }

    @Override
    protected int getUsersLabelAddress2() {
        return 40912;
    }

    @Override
    protected int getPgmEeproAddress(int index) {
        // For example, index 1 gives 28832 + 8 + 32 = 28872.
        return (28832 + 8 + index * 32);
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int index) {
        return 28845 + index * 32;
    }

    @Override
    public boolean supportsActionCommands() {
        return true;
    }

}
