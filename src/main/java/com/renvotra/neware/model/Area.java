/*
 * Holds the live state of one area of a PNPanel. The panel's reply parsers drive it through paired
 * getter and setter methods. Label, entry delay, exit delay and special exit delay live in the
 * Config_Area taken from panel._config by index, and their setters write there. Zones are attached
 * through zonesAdd, which also points each zone back at this area. Most flag setters return
 * whether the value changed and only call setChanged. Changes build up across one read of the
 * panel and reach observers in a single notifyObservers call with no argument.
 */
package com.renvotra.neware.model;

import com.renvotra.neware.config.Config_Area;
import com.renvotra.neware.interfaces.IInDelayStatus;
import com.renvotra.neware.interfaces.IInfo;
import com.renvotra.neware.panel.PNPanel;

import java.util.ArrayList;
import java.util.Observable;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Observable state of one panel area (partition). As with Zone, the flag setters only mark the
 * area as changed, and observers hear about it once notifyObserversIfChanged is called. Status
 * codes: 1 armed, 2 disarmed, 3 armed (EVO force), 4 sleep armed, 5 stay armed.
 */
public class Area extends Observable implements IInfo, IInDelayStatus {

    /**
     * atUnknown is both the starting value and the value set when no alarm kind bit is present.
     */
    public enum AlarmType {
        atUnknown,
        atSilentAlarm,
        atAudibleAlarm,
        atFireAlarm
    }

    public PNPanel panel;
    private Config_Area _cfgArea;
    private int _index;
    private int _labelEepromAddress;

    private final CopyOnWriteArrayList<Zone> _zones = new CopyOnWriteArrayList<>();

    private boolean _enabled;
    /**
     * Starts at 2, so an area counts as disarmed until a status reply says otherwise.
     */
    private int _status = 2;
    private boolean _inAlarm;
    private boolean _wasInAlarm;
    private boolean _alarmInMemory;
    private AlarmType _alarmType = AlarmType.atUnknown;
    private boolean _inExitDelay;
    /**
     * Set when the exit delay ends. Only the public setter clears it.
     */
    private boolean _wasInExitDelay;
    private boolean _inEntryDelay;
    private boolean _inSpecialExitDelay;
    private boolean _inDisarmDelay;
    private boolean _wasInDisarmDelay;
    /**
     * Nothing in this class counts this value down. It changes only through its setter.
     */
    private long _disarmDelayTimer;
    private int _disarmDelayValue;
    /**
     * A boxed Long, so that null can mean that no exit delay has been started.
     */
    private Long _timerStart;
    private PNPanel.AreaAction _lastAreaAction;

    /**
     * Panel panic options byte: bit 0 emergency, bit 1 medical, bit 2 fire. Null until read.
     */
    public Byte panicOptions;

    public ExitDelayCountDownTimer exitDelayCountDownTimer;
    public EntryDelayCountDownTimer entryDelayCountDownTimer;
    public DisarmDelayCountDownTimer disarmDelayCountDownTimer;

    /**
     * The panel's _config must already be loaded and must hold an entry at areaIndex, or the array
     * lookup throws.
     */
    public Area(PNPanel panel, int areaIndex, int labelEepromAddress) {
        this.panel = panel;
        _cfgArea = panel._config.areas[areaIndex];
        _index = areaIndex;
        _labelEepromAddress = labelEepromAddress;
    }

    public PNPanel getPanel() {
        return panel;
    }

    public Config_Area getConfigArea() {
        return _cfgArea;
    }

    public int index() {
        return _index;
    }

    public int get_index() {
        return _index;
    }

    public int labelEepromAddress() {
        return _labelEepromAddress;
    }

    @Override
    public String getLabel() {
        return _cfgArea.getLabel();
    }

    public byte[] getLabelRaw() {
        return _cfgArea.getLabelRaw();
    }

    public int labelBC() {
        return _cfgArea.getLabelBC();
    }

    /**
     * Always notifies, like Zone.setLabel; a block counter of 65535 is stored as 65536.
     */
    public void setLabel(byte[] label, int labelBC) {
        _cfgArea.setLabel(label);
        // A counter of 0xFFFF is stored one higher, so 65535 becomes 65536. Every other value is
        // stored as given.
        _cfgArea.setLabelBC(labelBC == 0xFFFF ? labelBC + 1 : labelBC);
        setChanged();
        // Observable.notifyObservers also clears the changed flag. Any flag change still pending
        // goes out together with this "label" argument.
        notifyObservers("label");
    }

    public void clearChanges() {
        clearChanged();
    }

    /**
     * Shared by the setters that mark the area as changed whenever the value differs. Callers
     * compare before they assign the new value, so the old value is still in the field.
     */
    private boolean change(boolean oldValue, boolean newValue) {
        if (oldValue != newValue) {
            setChanged();
            return true;
        }
        return false;
    }

    public boolean enabled() {
        return _enabled;
    }

    public boolean enabled(boolean enabled) {
        boolean changed = change(_enabled, enabled);
        _enabled = enabled;
        return changed;
    }

    public boolean isEnabled() {
        return _enabled;
    }

    // ---- zones ----

    public boolean zonesContains(Zone zone) {
        return _zones.contains(zone);
    }

    /**
     * Adds the zone once; the zone then points at this area.
     */
    public boolean zonesAdd(Zone zone, boolean notify) {
        // The back reference is set even when the zone was already in the list.
        zone.setArea(this);
        // The CopyOnWriteArrayList returns false for a duplicate, so a second add changes nothing
        // and nothing is notified.
        if (_zones.addIfAbsent(zone)) {
            setChanged();
            // With notify false the change stays pending until the next notifyObserversIfChanged,
            // as the EVO zone assignment parser relies on.
            if (notify) {
                notifyObserversIfChanged("zonesAdd");
            }
            return true;
        }
        return false;
    }

    /**
     * Lets the area's observers redraw its zones, when something changed or when forced.
     */
    public void updateZones(boolean forceNotify) {
        notifyObserversIfChanged(forceNotify, "updateZones");
    }

    @Override
    public CopyOnWriteArrayList<Zone> zones() {
        return _zones;
    }

    @Override
    public CopyOnWriteArrayList<Zone> openedZones() {
        // Each call builds a new list from a snapshot of the zones. Disabled zones appear in
        // neither openedZones nor closedZones, so the two together can hold fewer zones than
        // zones().
        CopyOnWriteArrayList<Zone> list = new CopyOnWriteArrayList<>();
        for (Zone zone : _zones) {
            if (zone.enabled() && zone.open()) {
                list.add(zone);
            }
        }
        return list;
    }

    @Override
    public CopyOnWriteArrayList<Zone> closedZones() {
        CopyOnWriteArrayList<Zone> list = new CopyOnWriteArrayList<>();
        for (Zone zone : _zones) {
            if (zone.enabled() && !zone.open()) {
                list.add(zone);
            }
        }
        return list;
    }

    @Override
    public int zoneBypassCount() {
        // Only enabled zones count. A bypassed zone that has been switched off is not included.
        int count = 0;
        for (Zone zone : _zones) {
            if (zone.enabled() && zone.bypassed()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int systemStatus() {
        return _status;
    }

    // ---- arming status ----

    public int status() {
        return _status;
    }

    /**
     * Passing markChanged false updates the value and still returns true, but observers are not
     * told on the next notify.
     */
    public boolean status(int status, boolean markChanged) {
        if (_status != status) {
            _status = status;
            if (markChanged) {
                setChanged();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean inAlarm() {
        return _inAlarm;
    }

    /**
     * Works like status(int, boolean): the return value reports a change even when markChanged is
     * false.
     */
    public boolean inAlarm(boolean inAlarm, boolean markChanged) {
        if (_inAlarm != inAlarm) {
            _inAlarm = inAlarm;
            if (markChanged) {
                setChanged();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean wasInAlarm() {
        return _wasInAlarm;
    }

    public boolean wasInAlarm(boolean wasInAlarm) {
        boolean changed = change(_wasInAlarm, wasInAlarm);
        _wasInAlarm = wasInAlarm;
        return changed;
    }

    public boolean alarmInMemory() {
        return _alarmInMemory;
    }

    public boolean alarmInMemory(boolean alarmInMemory) {
        boolean changed = change(_alarmInMemory, alarmInMemory);
        _alarmInMemory = alarmInMemory;
        return changed;
    }

    public AlarmType alarmType() {
        return _alarmType;
    }

    /**
     * Unlike the other setters it returns nothing. Callers cannot tell whether the type changed.
     */
    public void alarmType(AlarmType alarmType) {
        if (_alarmType != alarmType) {
            _alarmType = alarmType;
            setChanged();
        }
    }

    // ---- delays ----

    @Override
    public boolean inExitDelay() {
        return _inExitDelay;
    }

    /**
     * Leaving the exit delay is remembered by wasInExitDelay.
     */
    public boolean inExitDelay(boolean inExitDelay, boolean markChanged) {
        // Only a change from true to false sets wasInExitDelay. Entering the delay leaves the
        // remembered flag as it was.
        if (_inExitDelay != inExitDelay) {
            if (!inExitDelay) {
                _wasInExitDelay = true;
            }
            _inExitDelay = inExitDelay;
            if (markChanged) {
                setChanged();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean wasInExitDelay() {
        return _wasInExitDelay;
    }

    /**
     * Does not mark the area as changed, so clearing the flag is not reported to observers.
     */
    public void wasInExitDelay(boolean wasInExitDelay) {
        _wasInExitDelay = wasInExitDelay;
    }

    @Override
    public boolean inEntryDelay() {
        return _inEntryDelay;
    }

    public boolean inEntryDelay(boolean inEntryDelay) {
        boolean changed = change(_inEntryDelay, inEntryDelay);
        _inEntryDelay = inEntryDelay;
        return changed;
    }

    @Override
    public boolean inSpecialExitDelay() {
        return _inSpecialExitDelay;
    }

    public boolean inSpecialExitDelay(boolean inSpecialExitDelay) {
        boolean changed = change(_inSpecialExitDelay, inSpecialExitDelay);
        _inSpecialExitDelay = inSpecialExitDelay;
        return changed;
    }

    @Override
    public boolean inDisarmDelay() {
        return _inDisarmDelay;
    }

    public boolean inDisarmDelay(boolean inDisarmDelay) {
        // Checked before the field is overwritten, so only a true-to-false change marks
        // wasInDisarmDelay. Nothing in this class sets it back to false.
        if (_inDisarmDelay && !inDisarmDelay) {
            _wasInDisarmDelay = true;
        }
        boolean changed = change(_inDisarmDelay, inDisarmDelay);
        _inDisarmDelay = inDisarmDelay;
        return changed;
    }

    @Override
    public boolean wasInDisarmDelay() {
        return _wasInDisarmDelay;
    }

    /**
     * Remaining disarm delay in seconds.
     */
    public long disarmDelayTimer() {
        return _disarmDelayTimer;
    }

    /**
     * Plain stores with no change flag. Observers do not hear of new timer values.
     */
    public void disarmDelayTimer(long seconds) {
        _disarmDelayTimer = seconds;
    }

    /**
     * Programmed disarm delay in minutes (0 when the panel has none).
     */
    public int disarmDelayValue() {
        return _disarmDelayValue;
    }

    public void disarmDelayValue(int minutes) {
        _disarmDelayValue = minutes;
    }

    public int entryDelay() {
        return _cfgArea.getEntryDelay();
    }

    public int exitDelay() {
        return _cfgArea.getExitDelay();
    }

    public int specialExitDelay() {
        return _cfgArea.getSpecialExitDelay();
    }

    /**
     * The seconds and the block counter are written to Config_Area only. The area is not marked as
     * changed.
     */
    public void setEntryDelay(int seconds, int blockCounter) {
        _cfgArea.setEntryDelay(seconds);
        _cfgArea.setEntryDelayBC(blockCounter);
    }

    public void setExitDelay(int seconds, int blockCounter) {
        _cfgArea.setExitDelay(seconds);
        _cfgArea.setExitDelayBC(blockCounter);
    }

    public void setSpecialExitDelay(int seconds, int blockCounter) {
        _cfgArea.setSpecialExitDelay(seconds);
        _cfgArea.setSpecialExitDelayBC(blockCounter);
    }

    /**
     * Start of the running exit delay, in seconds since the epoch; null when none was started.
     */
    public Long getTimerStart() {
        return _timerStart;
    }

    public void setTimerStart(Long timerStart) {
        _timerStart = timerStart;
    }

    public PNPanel.AreaAction getLastAreaAction() {
        return _lastAreaAction;
    }

    public void setLastAreaAction(PNPanel.AreaAction lastAreaAction) {
        _lastAreaAction = lastAreaAction;
    }

    /**
     * The panic types the panel allows in this area, from panicOptions.
     */
    public ArrayList<Object> getEnabledPanicTypes() {
        // Each set bit adds one type. For example, 0x05 yields Emergency and Fire. A null
        // panicOptions yields an empty list.
        ArrayList<Object> types = new ArrayList<>();
        if (panicOptions != null) {
            if ((panicOptions & 0x01) != 0) types.add(PNPanel.PanelPanicType.PanelPanicTypeEmergency);
            if ((panicOptions & 0x02) != 0) types.add(PNPanel.PanelPanicType.PanelPanicTypeMedical);
            if ((panicOptions & 0x04) != 0) types.add(PNPanel.PanelPanicType.PanelPanicTypeFire);
        }
        return types;
    }

    // ---- notification ----

    public boolean notifyObserversIfChanged(boolean forceNotify, String message) {
        // hasChanged is read before forcing, so the log shows whether real changes were pending.
        message += " forced=" + forceNotify + " hasChanges=" + hasChanged();
        if (forceNotify) {
            setChanged();
        }
        return notifyObserversIfChanged(message);
    }

    public boolean notifyObserversIfChanged(String message) {
        // Nothing is sent when no change is pending. Sending clears the flag, so a second call
        // without new changes returns false.
        if (hasChanged()) {
            Timber.d("Area notifyObserversIfChanged(" + message + ")");
            // Observers get a null argument. Code that listens for the "label" argument from
            // setLabel will not see these updates as label changes.
            notifyObservers();
            return true;
        }
        return false;
    }
}
