/*
 * Keeps the live state of one panel zone as boolean flags and tells observers when they change.
 * The one-argument flag setters only mark the Observable as changed and return whether the value
 * differed. They never notify, so a caller can set a batch of flags and then call
 * notifyObserversIfChanged once to send a single notification. The label and armed setters notify
 * at once, passing a string that names what changed. Label bytes and the label count are not held
 * here; they are read from and written to the panel config's entry for this zone index.
 */
package com.renvotra.neware.model;

import com.renvotra.neware.config.Config_Zone;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.panel.PNPanel;

import java.util.Observable;

import timber.log.Timber;

public class Zone extends Observable {
    private PNPanel _panel;
    private Area _area;
    /**
     * The element of _panel._config.zones at _index, so label edits made here change that shared
     * config entry rather than a private copy.
     */
    private Config_Zone _cfgZone;

    private int _index;
    /**
     * Only stored and handed back by labelEepromAddress(); nothing in this class reads it
     * otherwise.
     */
    private int _labelEepromAddress;

    private boolean _enabled;
    private boolean _open;
    private boolean _inAlarm;
    private boolean _alarmInMemory;
    private boolean _inLowBattery;
    private boolean _inTamper;
    private boolean _inFireLoop;
    private boolean _inSupervisionLost;
    private boolean _inTXDelay;
    private boolean _shutDown;
    private boolean _bypassable;
    private boolean _bypassed;
    private boolean _inIntellizoneDelay;
    private boolean _inEntryDelay;

    private boolean _isArmed;
    private boolean _isForceArmed;

    /**
     * Plain stored value with public access and accessors; setting it never marks the zone as
     * changed or notifies anyone.
     */
    public boolean zoneStatusRefState;

    /**
     * True when any of the five trouble flags is set; alarm, open, bypass and delay flags do not
     * count. The boxed result is never null here.
     */
    public Boolean isInTrouble() {
        return _inLowBattery
                || _inTamper
                || _inFireLoop
                || _inSupervisionLost
                || _shutDown;
    }

    /**
     * Sets only the open flag, so _panel and _cfgZone stay null and the label methods need the
     * other constructor. Here _bypassable defaults to false, while the panel constructor sets it
     * true.
     */
    public Zone(boolean open) {
        _open = open;
    }

    public Zone(PNPanel panel, int zoneIndex, int labelEepromAddress) {
        _panel = panel;
        // zoneIndex must be a valid index into the panel config's zones array, or this line throws
        // before any field is set.
        _cfgZone = _panel._config.zones[zoneIndex];

        _index = zoneIndex;
        _labelEepromAddress = labelEepromAddress;

        _enabled = false;
        _open = false;
        _inAlarm = false;
        _alarmInMemory = false;
        _inLowBattery = false;
        _inTamper = false;
        _inFireLoop = false;
        _inSupervisionLost = false;
        _inTXDelay = false;
        _shutDown = false;
        // Only bypassable starts true. _area is not set by this constructor and stays null until
        // setArea is called.
        _bypassable = true;
        _bypassed = false;
        _inIntellizoneDelay = false;
        _inEntryDelay = false;
    }

    /**
     * Drops a pending change mark without notifying, so flag updates made since the last
     * notification reach observers only if something later marks a change again.
     */
    public void clearChanges() {
        clearChanged();
    }

    public Area getArea() {
        return _area;
    }

    public void setArea(Area area) {
        _area = area;
    }

    public boolean enabled() {
        return _enabled;
    }

    /**
     * Marks the zone as changed and returns true only when the value differs, and never notifies.
     * For example, enabled(true) on a new zone returns true, a second enabled(true) returns false,
     * and the pending mark stays until a notify or clearChanges.
     */
    public boolean enabled(boolean enabled) {
        if (enabled != _enabled) // Interesting to see if there was a change

        {
            setChanged(); // Set the changed flag
            _enabled = enabled;
            return true;
        }
        return false;
    }

    public boolean inAlarm() {
        return _inAlarm;
    }

    public boolean inAlarm(boolean inAlarm) {
        if (inAlarm != _inAlarm) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _inAlarm = inAlarm;
            return true;
        }
        return false;
    }

    public boolean alarmInMemory() {
        return _alarmInMemory;
    }

    public boolean alarmInMemory(boolean alarmInMemory) {
        if (alarmInMemory != _alarmInMemory) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _alarmInMemory = alarmInMemory;
            return true;
        }
        return false;
    }

    public boolean open() {
        return _open;
    }

    public boolean open(boolean open) {
        if (open != _open) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _open = open;
            return true;
        }
        return false;
    }

    public boolean inLowBattery() {
        return _inLowBattery;
    }

    public boolean inLowBattery(boolean inLowBattery) {
        if (inLowBattery != _inLowBattery) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _inLowBattery = inLowBattery;
            return true;
        }
        return false;
    }

    public boolean inTamper() {
        return _inTamper;
    }

    public boolean inTamper(boolean inTamper) {
        if (inTamper != _inTamper) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _inTamper = inTamper;
            return true;
        }
        return false;
    }

    public boolean inFireLoop() {
        return _inFireLoop;
    }

    public boolean inFireLoop(boolean inFireLoop) {
        if (inFireLoop != _inFireLoop) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _inFireLoop = inFireLoop;
            return true;
        }
        return false;
    }

    public boolean inSupervisionLost() {
        return _inSupervisionLost;
    }

    public boolean inSupervisionLost(boolean inSupervisionLost) {
        if (inSupervisionLost != _inSupervisionLost) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _inSupervisionLost = inSupervisionLost;
            return true;
        }
        return false;
    }

    public boolean inTXDelay() {
        return _inTXDelay;
    }

    public boolean inTXDelay(boolean inTXDelay) {
        if (inTXDelay != _inTXDelay) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _inTXDelay = inTXDelay;
            return true;
        }
        return false;
    }

    public boolean shutDown() {
        return _shutDown;
    }

    public boolean shutDown(boolean shutDown) {
        if (shutDown != _shutDown) // Interesting to see if there was a change
        {
            setChanged(); // Set the changed flag
            _shutDown = shutDown;
            return true;
        }
        return false;
    }

    public boolean bypassed() {
        return _bypassed;
    }

    public boolean bypassed(boolean bypassed) {
        if (bypassed != _bypassed) {
            setChanged();
            _bypassed = bypassed;
            return true;
        }
        return false;
    }

    public boolean inIntellizoneDelay() {
        return _inIntellizoneDelay;
    }

    public boolean inIntellizoneDelay(boolean inIntellizoneDelay) {
        if (inIntellizoneDelay != _inIntellizoneDelay) {
            setChanged();
            _inIntellizoneDelay = inIntellizoneDelay;
            return true;
        }
        return false;
    }

    public boolean inEntryDelay() {
        return _inEntryDelay;
    }

    public boolean inEntryDelay(boolean inEntryDelay) {
        if (inEntryDelay != _inEntryDelay) {
            setChanged();
            _inEntryDelay = inEntryDelay;
            return true;
        }
        return false;
    }

    public boolean bypassable() {
        return _bypassable;
    }

    public boolean bypassable(boolean bypassable) {
        if (bypassable != _bypassable) {
            setChanged();
            _bypassable = bypassable;
            return true;
        }
        return false;
    }

    public boolean isZoneStatusRefState() {
        return zoneStatusRefState;
    }

    public void setZoneStatusRefState(boolean zoneStatusRefState) {
        this.zoneStatusRefState = zoneStatusRefState;
    }

    /**
     * Decided by index alone: only zones 0 and 1 report a camera, whatever the config holds.
     */
    public boolean hasCamera() {
        return _index == 0 || _index == 1;
    }

    public PNPanel getPanel() {
        return _panel;
    }

    public Config_Zone getConfigZone() {
        return _cfgZone;
    }

    public int labelEepromAddress() {
        return _labelEepromAddress;
    }

    public int index() {
        return _index;
    }

    /**
     * Decodes the raw config bytes through PNLanguageUtil on every call; the text is not cached,
     * so it always reflects the latest setLabel.
     */
    public String label() {
        return PNLanguageUtil.GetString(_cfgZone.getLabelRaw());
    }

    public byte[] labelRaw() {
        return _cfgZone.getLabelRaw();
    }

    public int labelBC() {
        return _cfgZone.getLabelBC();
    }

    public void setLabel(byte[] label, int zoneLabelBC) {
        Timber.d("ZONE SETLABEL:");
        _cfgZone.setLabel(label);
        // A count of 65535 is stored as 65536; every other value, such as 65534, is stored
        // unchanged.
        int _zoneLabelBC = (zoneLabelBC == 65535) ? (zoneLabelBC + 1) : zoneLabelBC;
        _cfgZone.setLabelBC(_zoneLabelBC);
        // Always notifies, even when the label is unchanged, and passes "label" to observers.
        // Because notifying clears the change mark, any flag changes still pending are delivered
        // in this same notification.
        setChanged();
        notifyObservers("label");
    }

    public boolean getIsArmed() {
        return _isArmed;
    }

    public void setIsArmed(boolean armed) {
        // Unlike the flag setters, these setters notify at once when the value differs and pass a
        // string naming the property; an unchanged value sends nothing.
        if (_isArmed != armed) {
            _isArmed = armed;
            setChanged();
            notifyObservers("isArmed");
        }
    }

    public boolean getIsForceArmed() {
        return _isForceArmed;
    }

    public void setIsForceArmed(boolean isForceArmed) {
        if (_isForceArmed != isForceArmed) {
            _isForceArmed = isForceArmed;
            setChanged();
            notifyObservers("isForceArmed");
        }
    }

    /**
     * forceNotify marks a change, so observers are notified even when nothing changed. The message
     * only feeds the log. For example, (false, "poll") with nothing pending returns false
     * silently, while (true, "poll") logs "poll forced=true hasChanges=false" and notifies.
     */
    public boolean notifyObserversIfChanged(boolean forceNotify, String message) {
        // hasChanged is read before the forced mark is set, so the log shows the real pending
        // state.
        message += " forced=" + forceNotify + " hasChanges=" + hasChanged();
        if (forceNotify) {
            setChanged();
            return notifyObserversIfChanged(message);
        } else if (hasChanged()) {
            return notifyObserversIfChanged(message);
        }
        return false;
    }

    public boolean notifyObserversIfChanged(String message) {
        if (hasChanged()) {
            Timber.d("notifyObserversIfChanged(" + message + ")...NOTIFY");
            // The no-argument form passes null to observers, so they cannot tell which flag
            // changed. Observable clears the change mark here, so a repeat call returns false.
            notifyObservers();
            Timber.d("notifyObserversIfChanged...NOTIFIED!!!");
            return true;
        }
        return false;
    }
}
