/*
 * Adapts the PNEVO48 panel driver to a 192-zone panel type. Each read-preparation override first
 * writes the parent's command bytes into a new stream and then appends more prepare_EVO_5_
 * commands, so the panel gets the parent's requests first and the added ones after them, in the
 * order written. Fixed counts for zones, areas, PGMs and modules replace the parent's. User labels
 * are fetched in batches of prepare_EVO_91_ commands, and the user indexes are queued in
 * _evoUsersIndexsToRead. Area, zone, door and user labels are written as 16-byte blocks through
 * prepare_EVO_6_, at the EEPROM address held by the matching model.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.PanelUsersModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PNEVO192 extends PNEVO48 {

    public PNEVO192(String panelid, String panelmac, String userCode,
                    Context ctx, PNNeware_BASE neware)
            throws Exception {
        super(panelid, panelmac, userCode, ctx, neware);
        // This runs after super(), so it replaces any panel type the parent constructor assigned.
        _panelType = PNPanel.PanelType_e.ptEVO192;
    }

    @Override
    public String panelTypeDescription() {
        return "EVO192";
    }

    @Override
    ByteArrayOutputStream prepare_EVO_Read_ZoneAssignment()
            throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The parent's commands come first in the stream, and the five appended requests follow in
        // this exact order.
        super.prepare_EVO_Read_ZoneAssignment().writeTo(bos);
        appendCommand(prepare_EVO_5_(0x250, 0x40, false, false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(0x290, 0x20, false, false)).writeTo(bos);

        appendCommand(prepare_EVO_5_(0x60B7, 0x40, false, false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(0x60F7, 0x40, false, false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(0x6137, 0x40, false, false)).writeTo(bos);

        return bos;
    }

    @Override
    ByteArrayOutputStream prepare_EVO_Read_SystemAndZoneStatus()
            throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        super.prepare_EVO_Read_SystemAndZoneStatus().writeTo(bos);
        // This adds one command after the parent's status requests, which a subclass extends again
        // in turn.
        appendCommand(prepare_EVO_5_(0x9, 0x40, true, false)).writeTo(bos);

        return bos;
    }

    @Override
    ByteArrayOutputStream prepare_EVO_Read_ZoneFlags()
            throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        super.prepare_EVO_Read_ZoneFlags().writeTo(bos);
        appendCommand(prepare_EVO_5_(0xA, 0x40, true, false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(0xB, 0x4, true, false)).writeTo(bos);

        return bos;
    }

    @Override
    protected ByteArrayOutputStream prepare_EVO_Read_ModuleTroubles()
            throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        super.prepare_EVO_Read_ModuleTroubles().writeTo(bos);
        appendCommand(prepare_EVO_5_(0x7, 0x40, true, false)).writeTo(bos);
        appendCommand(prepare_EVO_5_(0x8, 0x40, true, false)).writeTo(bos);

        return bos;
    }

    @Override
    public int zoneCount() {
        return 192;
    }

    @Override
    public int areaCount() {
        return 8;
    }

    @Override
    public int pgmCount() {
        return 5;
    }

    @Override
    public int moduleCount() {
        return 256;
    }

    @Override
    public boolean supportsFuturePanic() {
        return true;
    }

    @Override
    public void getUsersProgramListFromPanel(TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {

    }

    @Override
    public void getUsersFromPanel(TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        boolean hasUsers = true;
        // The list is cleared at the start of every call, so indexes from an earlier read never
        // mix with this one.
        _evoUsersIndexsToRead = new ArrayList<Integer>();
        List<Integer> usersIdxs = new ArrayList<Integer>();


        int cmdIdx = -1;
        // Each pass covers a step of four users and issues one prepare_EVO_91_ command. The scan
        // stops at the first step where none of the 16 users from mastercode onward is active with
        // a non-empty label, so a run of 16 unused users ends it. _users must hold entries up to
        // mastercode + 15.
        for (int mastercode = 0; mastercode < 999; mastercode += 4) {
            hasUsers = false;
            for (int j = 0; j < 16; ++j) {
                PanelUsersModel _u = _users.get(mastercode + j);
                if (_u.activeUser && _u.getUserLabel() != null
                        && _u.getUserLabel().length() > 0) {
                    hasUsers = true;
                }
            }
            if (!hasUsers)
                break;

            // Four indexes are recorded per step even if appendCommand below throws. In that case
            // the command is left out and cmdIdx is not advanced.
            usersIdxs.add(mastercode);
            usersIdxs.add(mastercode + 1);
            usersIdxs.add(mastercode + 2);
            usersIdxs.add(mastercode + 3);
            try {
                appendCommand(prepare_EVO_91_(mastercode)).writeTo(bos);
                ++cmdIdx;
            } catch (Exception err) {
                err.printStackTrace();
            }
            // A batch is flushed once more than 35 indexes are queued. That happens after nine
            // steps: 36 indexes, nine commands and a cmdIdx of 8. cmdIdx is the zero-based index
            // of the batch's last command and is passed to addMoreTActions. The callback arrays
            // are reassigned, so later batches build on the extended arrays. The indexes go into
            // _evoUsersIndexsToRead only after sending. Then bos, cmdIdx and the index list
            // restart for the next batch.
            if (usersIdxs.size() > 35) {
                //..send queue
                onPanelProgress = addMoreTActions(onPanelProgress, cmdIdx);
                onEnd = addMoreTActions(onEnd, cmdIdx);

                sendControlCommand(bos.toByteArray(), onPanelProgress, onEnd);
                _evoUsersIndexsToRead.addAll(usersIdxs);
                bos.reset();
                cmdIdx = -1;
                usersIdxs = new ArrayList<Integer>();
            }
        }
        // This sends the final partial batch. If the scan stopped on its very first step, nothing
        // is queued and nothing is sent.
        if (usersIdxs.size() > 0) {
            onPanelProgress = addMoreTActions(onPanelProgress, cmdIdx);
            onEnd = addMoreTActions(onEnd, cmdIdx);

            sendControlCommand(bos.toByteArray(), onPanelProgress, onEnd);
            _evoUsersIndexsToRead.addAll(usersIdxs);
        }
        bos.reset();
    }

    @Override
    public boolean setUserLabel(int userNr, byte[] label, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        // Labels are always 16 bytes. Shorter input is padded with 0x20 bytes and longer input is
        // cut off. For example, a 5-byte label fills positions 0 to 4, and positions 5 to 15 stay
        // 0x20.
        byte[] label16bytes = new byte[16];

        Arrays.fill(label16bytes, (byte) 0x20);
        for (int idx = 0; idx < label.length && idx < 16; ++idx)
            label16bytes[idx] = label[idx];

        try {
            // The label goes to the EEPROM address stored on the user model. Any exception is
            // logged, and the method returns false.
            PanelUsersModel usr = _users.get(userNr);
            sendControlCommand(
                    wrapForMultiCMD(prepare_EVO_6_(usr._labelEepromAddress, false, label16bytes).toByteArray())
                    , onPanelProgress, onEnd);
        } catch (Exception err) {
            err.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void deleteUserFromPanel(int userNr, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        // The delete command is sent as built, without the wrapForMultiCMD step that the label
        // writes use.
        sendControlCommand(prepare_EVO_90_deleteUser_userStartIndex(userNr).toByteArray(), onPanelProgress, onEnd);
    }

    @Override
    public void sendUserDataToPanel(int userNr, String userCode, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        sendControlCommand(prepare_EVO_90_WriteUserCode_userStartIndex(userNr, userCode).toByteArray(), onPanelProgress, onEnd);
    }

    @Override
    public boolean setAreaLabel(int areaNr, byte[] label, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        // This uses the same 16-byte padding and truncation as setUserLabel.
        byte[] label16bytes = new byte[16];

        Arrays.fill(label16bytes, (byte) 0x20);
        for (int idx = 0; idx < label.length && idx < 16; ++idx)
            label16bytes[idx] = label[idx];

        boolean sent = false;
        try {
            // A null area list or an out-of-range index returns false and sends nothing. An
            // exception while building or sending is logged and also gives false.
            if (_areas != null && _areas.size() > areaNr && areaNr >= 0) {
                sendControlCommand(
                        wrapForMultiCMD(prepare_EVO_6_(_areas.get(areaNr).labelEepromAddress(), false, label16bytes).toByteArray())
                        , onPanelProgress, onEnd);
                sent = true;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return sent;
    }

    @Override
    public boolean setZoneLabel(int zoneNr, byte[] label, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        byte[] label16bytes = new byte[16];

        Arrays.fill(label16bytes, (byte) 0x20);
        for (int idx = 0; idx < label.length && idx < 16; ++idx)
            label16bytes[idx] = label[idx];

        boolean sent = false;
        try {
            // The bounds check and false result work as in setAreaLabel, here against _zones.
            if (_zones != null && _zones.size() > zoneNr && zoneNr >= 0) {
                sendControlCommand(
                        wrapForMultiCMD(prepare_EVO_6_(_zones.get(zoneNr).labelEepromAddress(), false, label16bytes).toByteArray())
                        , onPanelProgress, onEnd);
                sent = true;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return sent;
    }

    @Override
    public boolean setAccessLabel(int accessNr, byte[] label, TAction<String>[] onPanelProgress, TAction<String>[] onEnd) {
        byte[] label16bytes = new byte[16];

        Arrays.fill(label16bytes, (byte) 0x20);
        for (int idx = 0; idx < label.length && idx < 16; ++idx)
            label16bytes[idx] = label[idx];

        boolean sent = false;
        try {
            // The bounds check and false result work as in setAreaLabel, here against _doors.
            if (_doors != null && _doors.size() > accessNr && accessNr >= 0) {
                sendControlCommand(
                        wrapForMultiCMD(prepare_EVO_6_(_doors.get(accessNr).labelEepromAddress(), false, label16bytes).toByteArray())
                        , onPanelProgress, onEnd);
                sent = true;
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return sent;
    }

}
