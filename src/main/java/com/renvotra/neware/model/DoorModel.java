/*
 * Holds the live state of one door of a panel as an Observable. The state, open, unlockType and
 * timer setters call setChanged only when the value really differs, and nothing reaches observers
 * until notifyObserversIfChanged is called, so a caller can apply several updates and then notify
 * once. Static settings such as the label, enabled flag and storage index are read from and
 * written to a Config_Door found in the panel's config by storage index. Doors sort by label or by
 * index according to the static sortType, which all instances share.
 */
package com.renvotra.neware.model;

import android.util.Log;

import com.renvotra.neware.config.Config_Door;
import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.panel.PNPanel;

import java.util.Observable;

public class DoorModel extends Observable implements Comparable<DoorModel>
{
		private PNPanel _panel;
		private int    _labelEepromAddress;
		private int    _index;
		private Config_Door _cfgDoor;
		
		private int    _state;
		private boolean _open;
	    private DoorUnlockType _unlockType;
	    private int    _timer;
	    public int state()  { return _state; }
	    /**
	     * Changes state and unlock type together; if either differs the door is marked changed
	     * once, and a single later notification covers both.
	     */
	    public void state(int n, DoorUnlockType newUnlockType) 
    	{ 
	    	if (_state != n)
	    	{
	    		_state = n; 
	    		setChanged();
	    	}
	    	if (_unlockType != newUnlockType)
	    	{
	    		_unlockType = newUnlockType;
	    		setChanged();
	    	}
	    }
	    public void state(int n) 
    	{ 
	    	if (_state != n)
	    	{
	    		_state = n; 
	    		setChanged();
	    	}
	    }
	    
	    public boolean open()  { return _open; }
	    public void open(boolean n)  
    	{ 
	    	if (_open != n)
	    	{
	    		_open = n; 
	    		setChanged();
	    	}
	    }

	    public DoorUnlockType unlockType()  { return _unlockType; }
	    public void unlockType(DoorUnlockType n)
    	{ 
	    	if (_unlockType != n)
	    	{
	    		_unlockType = n; 
	    		setChanged();
	    	}
	    }

	    public int timer()  { return _timer; }
	    public void timer(int n)  
    	{ 
	    	if (_timer != n)
	    	{
	    		_timer = n; 
	    		setChanged();
	    	}
	    }
	    
	    public static final int DOOR_STATE_UNKNOWN = 0;
	    public static final int DOOR_STATE_UNLOCKED = 1;
	    public static final int DOOR_STATE_LOCKED = 2;

	    private int _waitStateTimer=0;
	    private int _waitStateRetryCount=0;
	    private boolean _canUpdateState=true;
	    
	    /**
	     * Leaves panel and config null, so the label, enabled and storage-index methods work only
	     * after config(...) supplies an entry.
	     */
	    public DoorModel(int idx)
	    {
	    	_index = idx;
	    }

	    public DoorModel(PNPanel  panel, int aIndex, int labelEepromAddr)
	    {
	    	_panel = panel;
	    	_labelEepromAddress = labelEepromAddr;
	    	_index = aIndex;
	    	// A missing or mismatched entry is only logged; the door is still built and _cfgDoor
	    	// may be null.
	    	_cfgDoor = findCorrenspondingEntry();
	    	_state = DOOR_STATE_UNKNOWN;
	    	if (_cfgDoor == null || aIndex != _cfgDoor.getStorageIndex()) 
	    	{
	    		Log.e("Door out of sync","");
	    	}
	    }

	    /**
	     * These wait-state accessors do not call setChanged, so updating them never reaches
	     * observers.
	     */
	    public int   waitStateTimer()  	{ return _waitStateTimer; }
	    public void  waitStateTimer(int n) 	{ _waitStateTimer = n; }

	    public int   waitStateRetryCount()  		{ return _waitStateRetryCount; }
	    public void  waitStateRetryCount(int n) 	{ _waitStateRetryCount = n; }

	    public boolean  canUpdateState()  	{ return _canUpdateState; }
	    public void  canUpdateState(boolean n) 	{ _canUpdateState = n; }

	    public enum DoorSortType
	    {
	    	doorSortAlphaAsc
	      ,doorSortAlphaDesc
	      ,doorSortNoAsc
	      ,doorSortNoDesc
	    }
	    
		@Override
		public int compareTo(DoorModel aOperand)
		{
			// Number sorting compares index(), not the config storage index; for example, under
			// doorSortNoDesc a door at index 5 returns -1 against one at index 3 and so comes
			// first.
			switch (sortType)
	    	{
	    		case doorSortAlphaAsc : return getLabel().compareTo(aOperand.getLabel());
	    		case doorSortAlphaDesc : return -getLabel().compareTo(aOperand.getLabel());
	    		case doorSortNoAsc:if (index() > aOperand.index()) return 1; if (index() < aOperand.index()) return -1; if (index() == aOperand.index()) return 0;
	    		case doorSortNoDesc:if (index() > aOperand.index()) return -1; if (index() < aOperand.index()) return 1; if (index() == aOperand.index()) return 0;
	    	}
			return 0;
		}
		/**
		 * Static and shared by every DoorModel, so setting it changes the order for all later
		 * sorts.
		 */
		public static DoorSortType sortType = DoorSortType.doorSortAlphaAsc;

	    public PNPanel panel() { return _panel; }
	    /**
	     * Scans the panel's door configs and returns the first whose storage index equals this
	     * door's index, or null when none does; needs _panel set.
	     */
	    private Config_Door findCorrenspondingEntry()
		{
			for (Config_Door CFGDoor : _panel._config.doors)
			{
				if (CFGDoor.getStorageIndex() == _index)
				{
					return CFGDoor;
				}
			}
			return null;
		}
	    
	    /**
	     * Observable.notifyObservers clears the changed flag, so a second call without new changes
	     * returns false.
	     */
	    public boolean notifyObserversIfChanged(String aCaller)
		{
			if (this.hasChanged())
			{
				Log.d( "Observed(door)", "notifyObserversIfChanged("+aCaller+")...NOTIFY");
				notifyObservers();
				Log.d( "Observed(door)", "notifyObserversIfChanged...NOTIFIED!!!");
				return true;
			}
			return false;
		} 

		/**
		 * With isForced the door is marked changed first, so observers are told even when nothing
		 * differs; the caller text gains both flags for logging.
		 */
		public boolean notifyObserversIfChanged(boolean isForced, String aCaller)
		{
			String newCaller = aCaller+" forced="+isForced+" hasChanges="+this.hasChanged();
			
			if (isForced)
			{
				setChanged();
				return notifyObserversIfChanged(newCaller);
			} 
			else if (hasChanged())
			{
				return notifyObserversIfChanged(newCaller);
			}
			return false;
		} 

		/**
		 * Drops a pending change without notifying anyone.
		 */
		public void clearChanges()
		{
			clearChanged();
		}

		public int labelEepromAddress()  { return _labelEepromAddress; }
		public int index()  { return _index; }
		public Config_Door config()  { return _cfgDoor; }
		public void config(Config_Door aNewConfig) { _cfgDoor = aNewConfig; }

		public String getLabel() { return PNLanguageUtil.GetString(_cfgDoor.getLabelRaw()); }
		public byte[] getLabelRaw() { return _cfgDoor.getLabelRaw(); }
		public int labelBC() { return _cfgDoor.getLabelBC(); }
		public void setLabel(byte[] aValue, int aLabelBc)
		{  
			_cfgDoor.setLabel(aValue);
			// a label BC of 0xffff is stored as the next value
			aLabelBc = aLabelBc == 0xffff  ? aLabelBc+1 : aLabelBc;
			_cfgDoor.setLabelBC(aLabelBc);
		}
		public void setLabel(byte[] aValue)
		{  
			_cfgDoor.setLabel(aValue);
		}
		public boolean isEnabled() { return _cfgDoor.isEnabled(); }
		public void setEnabled(boolean aEnable) { _cfgDoor.setEnabled(aEnable); }
		public boolean isAccessibleForUser() { return _cfgDoor.isAccessibleForUser(); }
		public void setAccessibleForUser(boolean value) { _cfgDoor.setAccessibleForUser(value); }

		public int getStorageIndex() { return _cfgDoor.getStorageIndex(); }

		/**
		 * Get() returns the numeric code of each type: 0 unknown, 1 steady, 2 timed.
		 */
		public enum DoorUnlockType
	    {
	    	doorUnlockedUnknown(0),
	    	doorUnlockedSteady(1),
	    	doorUnlockedTimed(2);
	    	private int _dt;
	    	private DoorUnlockType(int t)
	    	{
	    		_dt = t;
	    	}
	    	public int Get() { return _dt; }
	    };

}
