/*
 * Adapts its parent panel driver to the EVOHD panel by fixing the panel type, supplying EVOHD
 * EEPROM addresses and replacing the user and label commands. Each label setter pads the text to
 * 16 bytes, builds a write with prepare_EVO_6_ at the record's label address, wraps it with
 * wrapForMultiCMD and sends it through sendControlCommand. getUsersFromPanel works differently: it
 * batches user-read commands into one buffer, flushes it every nine commands, and records in
 * _evoUsersIndexsToRead which user indexes each flush covered.
 */
package com.renvotra.neware.panel;

import android.content.Context;

import com.renvotra.neware.PNNeware_BASE;
import com.renvotra.neware.interfaces.TAction;
import com.renvotra.neware.model.PanelUsersModel;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public class PNEVOHD extends PNEVO192V2_80 {
    public PNEVOHD(String customerServer, String userIpAddress, String ipRelayAddress, Context context, PNNeware_BASE module) throws Exception {
        super(customerServer,userIpAddress, ipRelayAddress, context, module);
        // This runs after super, so it replaces the type the parent constructor stored.
        _panelType = PanelType_e.ptEVOVHD;
    }

    @Override
    public void getUsersProgramListFromPanel(TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        // no user program list for this panel
    }

    /**
     * Returns true once the send returns without throwing. Longer labels are cut at 16 bytes, and
     * shorter ones are filled with 0x20; for example, a 5-byte label becomes those 5 bytes
     * followed by 11 spaces.
     */
    @Override
    public boolean setUserLabel(int index, byte[] label, TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        byte labelTemp[] = new byte[16];
        Arrays.fill(labelTemp, (byte) 0x20);    // clear label

        for (int i = 0; i < label.length && i < 16; ++i)
            labelTemp[i] = label[i];

        ByteArrayOutputStream usersCMD = null;
        try {
            // Any exception, including an out-of-range index, is printed, and the method returns
            // false.
            usersCMD = prepare_EVO_6_(_users.get(index)._labelEepromAddress, false, labelTemp);
            sendControlCommand(wrapForMultiCMD(usersCMD.toByteArray()), startingProgress, endingProgress);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Walks the user list in steps of four and stops at the first step whose window of 16 users,
     * starting at n, has no active user with a non-empty label. Each non-empty step queues indexes
     * n to n+3 and one prepare_EVO_91_ read for start index n.
     */
    @Override
    public void getUsersFromPanel(TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        ByteArrayOutputStream usersCMD = new ByteArrayOutputStream();
        // This is a fresh list on each call, and indexes are added to it only after their batch
        // has been sent.
        _evoUsersIndexsToRead = new ArrayList<Integer>();

//        ReadAllEVOUsers
        ArrayList<Integer> usersIndexToRead = new ArrayList<Integer>();
        // Holds the number of commands in the current batch minus one, so it is 0 after the first
        // command; addMoreTActions receives this value.
        int totalCounter = -1;
        // It is raised by 4 before each use, so it equals n on every pass (0, 4, 8, ...).
        int stepCount = -4;

        for (int n = 0; n < 999; n += 4) 
        {
            stepCount += 4;
            boolean emptyGroup = true;
            // Windows of 16 overlap the next steps, so a step counts as non-empty while any of the
            // next 16 users has a label, not just its own four.
            for (int k = 0; k < 16; k++) 
            {
                PanelUsersModel user = _users.get(n+k);
                if (user.activeUser && user.getUserLabel() != null) 
                {
                    if (user.getUserLabel().length() > 0) 
                    {
                        emptyGroup = false;
                    }
                }
            }
            if (!emptyGroup) 
            {
                usersIndexToRead.add(Integer.valueOf(n));
                usersIndexToRead.add(Integer.valueOf(n + 1));
                usersIndexToRead.add(Integer.valueOf(n + 2));
                usersIndexToRead.add(Integer.valueOf(n + 3));
                try 
                {
                    ByteArrayOutputStream usersBuffer = prepare_EVO_91_(stepCount);
                    appendCommand(usersBuffer).writeTo(usersCMD);
                    totalCounter++;
                } catch (Exception e) 
                {
                    e.printStackTrace();
                }
                // More than 35 means 36 indexes, which is nine steps. At that point totalCounter
                // is 8, the nine reads go out together, and the buffer, list and counter start
                // again.
                if (usersIndexToRead.size() > 35) 
                {
                    startingProgress = addMoreTActions(startingProgress, totalCounter);
                    endingProgress = addMoreTActions(endingProgress, totalCounter);

                    sendControlCommand(usersCMD.toByteArray(),
                            startingProgress,
                            endingProgress);
                    _evoUsersIndexsToRead.addAll(usersIndexToRead);
                    usersIndexToRead.clear();
                    usersIndexToRead = new ArrayList<Integer>();
                    usersCMD.reset();
                    totalCounter = -1;
                }
            }
            else
            {
                // The first empty window ends the scan, so users after a run of 16 unlabelled
                // users are never read.
                break;
            }
        }//for
        // Sends what is left after the last full batch. For example, 11 non-empty steps send nine
        // reads in the loop and two here, with totalCounter 1.
        if (usersIndexToRead.size() > 0) 
        {
            startingProgress = addMoreTActions(startingProgress, totalCounter);
            endingProgress = addMoreTActions(endingProgress, totalCounter);
            sendControlCommand(usersCMD.toByteArray(),
                    startingProgress,
                    endingProgress);
            _evoUsersIndexsToRead.addAll(usersIndexToRead);
            usersIndexToRead.clear();
        }
        usersCMD.reset();
//        ReadAllEVOUsers end

    }

    /**
     * The delete command is sent as built, without the wrapForMultiCMD step the label writes use,
     * and no result reaches the caller.
     */
    @Override
    public void deleteUserFromPanel(int index, TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        ByteArrayOutputStream usersCMD = prepare_EVO_90_deleteUser_userStartIndex(index);
        sendControlCommand(usersCMD.toByteArray(), startingProgress, endingProgress);

    }

    @Override
    public void sendUserDataToPanel(int index, String userPIN, TAction<String> startingProgress[], TAction<String> endingProgress[]) {
        ByteArrayOutputStream usersCMD = prepare_EVO_90_WriteUserCode_userStartIndex(index, userPIN);
        sendControlCommand(usersCMD.toByteArray(), startingProgress, endingProgress);
    }

    /**
     * Returns true only when areaIndex is between 0 and _areas.size()-1 and the send returns
     * without throwing. An out-of-range index sends nothing and returns false rather than
     * throwing.
     */
    @Override
    public boolean setAreaLabel(int areaIndex,
                                byte[] label,
                                TAction<String> startingProgress[],
                                TAction<String> endingProgress[]) {

        byte labelTemp[] = new byte[16];
        Arrays.fill(labelTemp, (byte) 0x20);    // clear label
        for (int i = 0; i < label.length && i < 16; ++i)
            labelTemp[i] = label[i];

        boolean api_des = false;

        try {

            if (_areas != null && _areas.size() > areaIndex && areaIndex >= 0) {
                ByteArrayOutputStream _areasCMD = prepare_EVO_6_(_areas.get(areaIndex).labelEepromAddress(), false, labelTemp);
                sendControlCommand(wrapForMultiCMD(_areasCMD.toByteArray()), startingProgress, endingProgress);

                api_des = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_des;
    }

    /**
     * Uses the same padding and bounds rules as setAreaLabel, applied to _zones.
     */
    @Override
    public boolean setZoneLabel(int zoneIndex,
                                byte[] label,
                                TAction<String> startingProgress[],
                                TAction<String> endingProgress[]) {
        boolean api_des = false;

        byte labelTemp[] = new byte[16];
        Arrays.fill(labelTemp, (byte) 0x20);    // clear label
        for (int i = 0; i < label.length && i < 16; ++i)
            labelTemp[i] = label[i];

        try {

            if (_zones != null && _zones.size() > zoneIndex && zoneIndex >= 0) {
                ByteArrayOutputStream _zonesCMD = prepare_EVO_6_(_zones.get(zoneIndex).labelEepromAddress(), false, labelTemp);
                sendControlCommand(wrapForMultiCMD(_zonesCMD.toByteArray()), startingProgress, endingProgress);
                api_des = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_des;
    }

    /**
     * Uses the same padding and bounds rules as setAreaLabel, applied to _doors.
     */
    @Override
    public boolean setAccessLabel(int doorIndex,
                                  byte[] label,
                                  TAction<String> startingProgress[],
                                  TAction<String> endingProgress[]) {
        boolean api_des = false;
        byte labelTemp[] = new byte[16];
        Arrays.fill(labelTemp, (byte) 0x20);    // clear label
        for (int i = 0; i < label.length && i < 16; ++i)
            labelTemp[i] = label[i];

        try {

            if (_doors != null && _doors.size() > doorIndex && doorIndex >= 0) {
                ByteArrayOutputStream _doorsCMD = prepare_EVO_6_(_doors.get(doorIndex).labelEepromAddress(), false, labelTemp);
                sendControlCommand(wrapForMultiCMD(_doorsCMD.toByteArray()), startingProgress, endingProgress);
                api_des = true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api_des;
    }

    @Override
    public String panelTypeDescription() {
        return "EVOHD";
    }

    /**
     * PGM records are 32 bytes apart starting at 28832, so index 0 gives 28832 and index 3 gives
     * 28928.
     */
    @Override
    protected int getPgmEeproAddress(int index) {
        return 28832 + index * 32;
    }

    @Override
    protected int getUsersLabelAddress2() {
        return 86416;
    }
}
