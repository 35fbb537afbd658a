/*
 * Drives a unified panel by building short frames and handing each one to the module's single
 * pass-through command. The constructor sizes the area, zone, PGM, user and module lists from the
 * fixed counts below and prepares the login frame in _mc. readSystemStatus, the arming calls, zone
 * bypass and setPgm each build one frame through frame() and hand it to send(), whose failure path
 * reports to the error callbacks. Replies come back through processCommand, which passes
 * well-formed ones to processRead before the base handling runs. The remaining panel features
 * report failure or answer with fixed values.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.interfaces.IPanel;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.managers.PNUNSP_ReadManager;
import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.PanelModule;
import com.renvotra.neware.model.PanelUsersModel;
import com.renvotra.neware.model.Pgm;
import com.renvotra.neware.model.Zone;

import java.util.List;

/**
 * Unified panels, spoken to through the pass-through command: every frame starts with 0xDD, then
 * the item (0x2A login, 0x2C status from a zone index, 0x40 action), and ends with a checksum.
 * Replies start with 0xDD and the item and go to PNUNSP_ReadManager.processRead.
 */
public class PNUNSP extends PNUNSP_ReadManager implements IPanel, IInfo {

    public static final int ITEM_LOGIN = 0x2A;
    public static final int ITEM_STATUS = 0x2C;
    public static final int ITEM_ACTION = 0x40;

    public PNUNSP(String serialNo, String userCode, Context context, PNNeware_BASE module) {
        super(serialNo, context, module);
        initPanelLanguage();
        _panelType = PanelType_e.ptUNIFIED_PANEL_BASIC;
        _config = PNConfig_Loader.Load(this, configFileName(), context);
        // Each model list takes its size from the fixed count methods below, so there are 64 zones
        // with indexes 0 to 63, and each object is created with 0 as its second argument.
        for (int i = 0; i < areaCount(); i++) {
            _areas.add(new Area(this, i, 0));
        }
        for (int i = 0; i < zoneCount(); i++) {
            _zones.add(new Zone(this, i, 0));
        }
        for (int i = 0; i < pgmCount(); i++) {
            _pgms.add(new Pgm(this, i, 0, false));
        }
        for (int i = 0; i < usersCount(); i++) {
            _users.add(new PanelUsersModel(this, i, 0));
        }
        for (int i = 0; i < moduleCount(); i++) {
            _modules.add(new PanelModule(this, i, 0));
        }
        // Only the first three bytes of the BCD code go into the login frame, giving six bytes:
        // 0xDD, 0x2A, three code bytes and the checksum. The frame is kept in _mc; the constructor
        // does not send it.
        byte[] code = userCodeToBCD(userCode, false);
        _mc = frame(ITEM_LOGIN, code[0], code[1], code[2]);
    }

    /**
     * The layout is 0xDD, the item byte, each value cut to its low byte, and then a checksum over
     * every byte before it in the last slot. A frame is therefore always three bytes longer than
     * its values, so three action values give a six-byte frame.
     */
    static byte[] frame(int item, int... values) {
        byte[] frame = new byte[3 + values.length];
        frame[0] = (byte) 0xDD;
        frame[1] = (byte) item;
        for (int i = 0; i < values.length; i++) {
            frame[2 + i] = (byte) values[i];
        }
        frame[frame.length - 1] = checksum(frame, frame.length - 1);
        return frame;
    }

    /**
     * Returns true once the module accepts the frame. With no module, or when the module refuses
     * the frame, the module's error is copied into _error (when there is a module), the error
     * callbacks get an empty string, and false comes back.
     */
    private boolean send(byte[] frame, TAction<String>[] ok, TAction<String>[] err) {
        if (_module == null || !_module.prepareUN_Single_PID_cmd(frame, 0, ok, err)) {
            if (_module != null) {
                _error = _module._error;
            }
            PNNeware_BASE.executeCommandResponse(err, "");
            return false;
        }
        return true;
    }

    @Override
    public void processCommand(byte[] reply, TAction<String> ok, TAction<String> err) {
        // Only replies longer than two bytes that start with 0xDD are parsed, and the second byte,
        // read unsigned, is passed on as the item (0x2C for status, for example). The base class
        // still handles every reply afterwards, whether it was parsed or not.
        if (reply != null && reply.length > 2 && (reply[0] & 0xFF) == 0xDD) {
            processRead((short) (reply[1] & 0xFF), reply);
        }
        super.processCommand(reply, ok, err);
    }

    @Override
    public boolean readSystemStatus() {
        // This is a five-byte frame: 0xDD, 0x2C, two zero value bytes and the checksum. No
        // callbacks are passed with it.
        return send(frame(ITEM_STATUS, 0, 0), null, null);
    }

    /**
     * Every action uses the same six-byte frame, carrying the action code, the target index and
     * the option flag as 1 or 0.
     */
    private boolean action(int action, int index, boolean option, TAction<String>[] ok, TAction<String>[] err) {
        return send(frame(ITEM_ACTION, action, index, option ? 1 : 0), ok, err);
    }

    @Override
    public boolean setAreaArmingLevel(int areaNum, AreaAction action, boolean bypass, boolean skipDelay, TAction<String>[] success, TAction<String>[] failure) {
        // Only the action code, the area number and skipDelay (as the option byte) are sent;
        // bypass does not enter the frame.
        return action(PNMGSP.actionCode(action), areaNum, skipDelay, success, failure);
    }

    @Override
    public boolean setAreaArmingLevelAll(List<Area> areas, AreaAction action, boolean bypass, boolean skipDelay, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // One frame with index 0xFF stands for all areas; the areas list is not read.
        return action(PNMGSP.actionCode(action), 0xFF, skipDelay, mOnSuccess, mOnError);
    }

    @Override
    public boolean setAreaArmingLevelAll(AreaAction action, boolean bypass, TAction<String>[] success, TAction<String>[] failure) {
        // Same single 0xFF frame as above, but the option byte is always 0.
        return action(PNMGSP.actionCode(action), 0xFF, false, success, failure);
    }

    @Override
    public boolean setZoneBypass(Zone[] zones, boolean doByPass, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // An empty array fails at once without calling either callback.
        if (zones.length == 0) {
            return false;
        }
        // Row 0 holds the per-zone success callbacks and row 1 the per-zone error callbacks, both
        // indexed like zones.
        TAction<String>[][] results = PNMGSP.oneResult(zones.length, mOnSuccess, mOnError);
        for (int i = 0; i < zones.length; i++) {
            // One action frame is sent per zone, using the zone's own index. The first frame the
            // module refuses stops the loop and returns false, so later zones are not sent, while
            // earlier ones have already gone out.
            if (!action(PNMGSP.ACTION_ZONE_BYPASS, zones[i].index(), doByPass, new TAction[]{results[0][i]}, new TAction[]{results[1][i]})) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setPgm(int pgmIndex, int new_state, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        // Any state other than PGM_STATE_ON switches the PGM off.
        return action(new_state == Pgm.PGM_STATE_ON ? PNMGSP.ACTION_PGM_ON : PNMGSP.ACTION_PGM_OFF, pgmIndex, false, mOnSuccess, mOnError);
    }

    /**
     * Reports failure at once by calling the error callbacks with an empty string. The void
     * methods below use it only for that call and drop the result.
     */
    private boolean unsupported(TAction<String>[] err) {
        PNNeware_BASE.executeCommandResponse(err, "");
        return false;
    }

    @Override
    public boolean setPgm(int pgmIndex, byte[] state, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public boolean setPgmMulti(int[] pgms, int[] states, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public boolean clearAlarmInMemory(TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public boolean sendPanicType(PanelPanicType panic, int extraInfo, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public void deleteUserFromPanel(int userID, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        unsupported(mOnError);
    }

    @Override
    public void sendUserDataToPanel(int userID, String userCode, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        unsupported(mOnError);
    }

    @Override
    public void getUsersFromPanel(TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        unsupported(mOnError);
    }

    /**
     * Unlike the other user calls, this one invokes neither callback.
     */
    @Override
    public void getUsersProgramListFromPanel(TAction<String>[] success, TAction<String>[] failure) {
        // unified panels have no user program list
    }

    @Override
    public boolean setUserLabel(int index, byte[] userLabel, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public boolean setAccessLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public boolean setAreaLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public boolean setZoneLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError) {
        return unsupported(mOnError);
    }

    @Override
    public int getPgmZoneAssignmentFromEepromAddress(int pgm) {
        return 0;
    }

    @Override
    public int getPgmZoneAssignmentFailDelay(int pgm) {
        return 0;
    }

    /**
     * Unlike unsupported(), these two return false without calling their callbacks.
     */
    @Override
    public boolean setZoneAssignmentAndTimer(int pgmEepromAddress, int assignedZone, boolean isPersistent, int assignmentEpromAddress, boolean assignmentValue, TAction<String> mOnSuccess, TAction<String> mOnError) {
        return false;
    }

    @Override
    public boolean setPgmTimer(int pgmEepromAddress, boolean isPersistent, int minutes, boolean isMinutes, TAction<String> mOnSuccess, TAction<String> mOnError) {
        return false;
    }

    @Override
    public boolean canSetSystemArmingLevel() {
        return false;
    }

    @Override
    public boolean setSystemArmingLevel(AreaAction action) {
        return false;
    }

    /**
     * These fixed counts size the model lists made in the constructor, so changing a count changes
     * how many objects exist; doors stay at 0.
     */
    @Override
    public int usersCount() {
        return 64;
    }

    @Override
    public int zoneCount() {
        return 64;
    }

    @Override
    public int pgmCount() {
        return 16;
    }

    @Override
    public int doorCount() {
        return 0;
    }

    @Override
    public int areaCount() {
        return 4;
    }

    @Override
    public int moduleCount() {
        return 32;
    }

    /**
     * All four block counters return blockCounterValue(m), whatever the kind of item or zone
     * feature.
     */
    @Override
    protected int areaBlockCounter(int m) {
        return blockCounterValue(m);
    }

    @Override
    protected int zoneBlockCounter(int m, ZoneFeature f) {
        return blockCounterValue(m);
    }

    @Override
    protected int pgmBlockCounter(int m) {
        return blockCounterValue(m);
    }

    @Override
    protected int moduleBlockCounter(int m) {
        return blockCounterValue(m);
    }

    /**
     * Each capability query from here on answers false.
     */
    @Override
    public boolean supportsClearAlarmInMemory() {
        return false;
    }

    @Override
    public boolean supportsPanic() {
        return false;
    }

    @Override
    public boolean supportsByPassAll() {
        return false;
    }

    @Override
    public boolean supportsActionCommands() {
        return false;
    }

    @Override
    public boolean supportZoneAssignment() {
        return false;
    }

    @Override
    public boolean supportsPgmTimers() {
        return false;
    }

    @Override
    public boolean supportsFuturePanic() {
        return false;
    }

    @Override
    public boolean supportsPgmTimerHours() {
        return false;
    }

    @Override
    public String panelTypeDescription() {
        return "Unified";
    }
}
