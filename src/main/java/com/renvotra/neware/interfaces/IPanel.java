/*
 * Contract for a panel. It covers counts of users, zones, PGMs, doors, areas and modules, and
 * feature flags. It also covers commands for alarm memory, panic, PGMs, labels, users, zone bypass
 * and arming. Most commands take arrays of success and error callbacks. setZoneAssignmentAndTimer
 * and setPgmTimer take a single callback each, and setSystemArmingLevel takes none. processRead
 * receives data read from a given address.
 */
package com.renvotra.neware.interfaces;

import com.renvotra.neware.model.Area;
import com.renvotra.neware.model.Zone;
import com.renvotra.neware.panel.PNPanel;

import java.util.List;

public interface IPanel {
    int usersCount();
    int zoneCount();
    int pgmCount();
    int doorCount();
    int areaCount();
    int moduleCount();

    /**
     * Feature flags that sit beside commands below, such as supportsPanic with sendPanicType and
     * supportsPgmTimers with setPgmTimer.
     */
    boolean supportsClearAlarmInMemory();
    boolean supportsPanic();
    boolean supportsByPassAll();
    boolean supportsActionCommands();
    boolean supportZoneAssignment();
    boolean supportsPgmTimers();
    boolean supportsFuturePanic();
    boolean supportsPgmTimerHours();

    boolean clearAlarmInMemory(TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    void deleteUserFromPanel(int userID, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    boolean sendPanicType(PNPanel.PanelPanicType panic, int extraInfo, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    /**
     * There are two overloads: the new state as an int or as a byte array.
     */
    boolean setPgm(int pgmIndex, int new_state, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    boolean setPgm(int pgmIndex, byte[] state, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    boolean setPgmMulti(int[] pgms, int[] states,  TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    boolean setUserLabel(int index, byte[] userLabel, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    boolean setAccessLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    /**
     * Because the address is a short, it is limited to the signed 16-bit range -32768 to 32767.
     * Callers must reinterpret the bits for higher addresses.
     */
    void processRead(short address, byte[] data);

    void sendUserDataToPanel(int userID, String userCode, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    void getUsersFromPanel(TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    boolean setAreaLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    boolean setZoneLabel(int index, byte[] label, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    /**
     * doByPass chooses between bypassing and un-bypassing the given zones in one call.
     */
    boolean setZoneBypass(Zone[] zones, boolean doByPass, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
    /**
     * An overload below takes neither an area list nor a bypass flag.
     */
    boolean setAreaArmingLevelAll(List<Area> areas,PNPanel.AreaAction action, boolean silent, boolean bypass, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);

    int getPgmZoneAssignmentFromEepromAddress(int pgm);
    int getPgmZoneAssignmentFailDelay(int pgm);
    boolean setZoneAssignmentAndTimer(int pgmEepromAddress, int assignedZone, boolean isPersistent, int assignmentEpromAddress, boolean assignmentValue, TAction<String> mOnSuccess, TAction<String> mOnError);
    /**
     * This is the only method in the interface that declares a checked Exception, so callers must
     * handle it.
     */
    boolean setPgmTimer(int pgmEepromAddress, boolean isPersistent, int minutes, boolean isMinutes, TAction<String> mOnSuccess, TAction<String> mOnError) throws Exception;

	void getUsersProgramListFromPanel(TAction<String>[] success, TAction<String>[] failure);
    boolean setAreaArmingLevelAll(PNPanel.AreaAction action, boolean silent, TAction<String>[] success, TAction<String>[] failure);
    boolean canSetSystemArmingLevel();
    boolean setAreaArmingLevel(int areaNum, PNPanel.AreaAction action, boolean bypass, boolean silent, TAction<String>[] success, TAction<String>[] failure);

    boolean setSystemArmingLevel(PNPanel.AreaAction action);
}
