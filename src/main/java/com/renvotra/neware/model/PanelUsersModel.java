/*
 * Wraps one panel user slot. The user number is derived from the slot index and panel family. The
 * constructor finds the matching Config_User by storage index, and label reads and writes go
 * through that entry.
 */
package com.renvotra.neware.model;

import com.renvotra.neware.config.Config_User;
import com.renvotra.neware.panel.PNEVO;
import com.renvotra.neware.panel.PNPanel;

import java.util.Observable;

public class PanelUsersModel extends Observable implements Comparable<PanelUsersModel>
{
	public int index;
	public int userId;
	public int _labelEepromAddress;
	public String userCode;
	public boolean activeUser;
	public byte optionByte;
	public byte areaAssignment;
	public byte accessLevelSchedule;
	public byte accessOptions;
	public byte[] cardSerialNumber;
	public byte[] remoteControl;
	public byte reserved;
	private PNPanel _panel;
	private Config_User _cfgUser;

	public Config_User get_cfgUser()
	{
		return _cfgUser;
	}

	public PanelUsersModel(PNPanel panel, int index, int labelEepromAddress)
	{
		this.index = index;
		_panel = panel;
		// EVO panels number users from index+1 and others from index+2, so index 0 gives 1 or 2,
		// which isMasterUser treats as the master on each family.
		userId = _panel != null && _panel instanceof PNEVO ? index + 1 : index + 2;
		_labelEepromAddress = labelEepromAddress;

		_cfgUser = findCorrenspondingEntry();
	}

	private Config_User findCorrenspondingEntry()
	{
		// Returns the first config user whose storage index equals this slot's index, or null if
		// none does.
		for (Config_User user : _panel._config.users) if (user.getStorageIndex() == index) return user;
		return null;
	}

	public int getAdjustedUserId()
	{
		// Subtracts one for non-EVO panels, so the result is index+1 on both families; index 4
		// gives 5.
		return _panel instanceof PNEVO ? userId : userId - 1;
	}

	public PNPanel panel()
	{
		return _panel;
	}

	public int labelBC()
	{
		// Reads the users array by position index, not through the storage-index match held in
		// _cfgUser.
		return _panel._config.users[index].getLabelBC();
	}

	public String getUserLabel()
	{
		return _cfgUser.getLabel();
	}

	public boolean isMasterUser()
	{
		if (_panel instanceof PNEVO) return userId == 1;
		return userId == 2;
	}

	@Override
	public int compareTo(PanelUsersModel o)
	{
		return 0;
	}

	public void setUserLabel(byte[] label, int labelBC)
	{
		_cfgUser.setLabel(label);
		// Only 0xFFFF is changed, to 0x10000; other values are stored as given.
		int tmpLabelBC = labelBC == 0xFFFF ? labelBC + 1 : labelBC;
		_cfgUser.setLabelBC(tmpLabelBC);
	}
}
