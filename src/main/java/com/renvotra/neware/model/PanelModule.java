/*
 * Runtime view of one panel module. Its enabled and trouble flags are plain public fields that
 * start false and are set by other code. Label, labelBC and serial number are read and written in
 * the panel config's modules array at this module's index. hasTrouble and inMissingKeypad combine
 * the flags into summaries.
 */
package com.renvotra.neware.model;

import com.renvotra.neware.panel.PNPanel;

public class PanelModule
{
	public int _labelEepromAddress;
	public PNPanel _panel;
	private int _index;

	// status
	public boolean _enabled, _inMissing, _inTamper, _inRomError, _inTLMTrouble, _inFailToCom, _inAcLost, _inBatteryFailure, _inAuxiliaryOutputOverload, _inRfJam;

	public PanelModule(PNPanel panel, int index, int labelEepromAddress)
	{
		_panel = panel;
		_index = index;
		_labelEepromAddress = labelEepromAddress;

		// status
		_enabled = false;
		_inMissing = false;
		_inTamper = false;
		_inRomError = false;
		_inTLMTrouble = false;
		_inFailToCom = false;
		_inAcLost = false;
		_inBatteryFailure = false;
		_inAuxiliaryOutputOverload = false;
		_inRfJam = false;
	}

	public int index()
	{
		return _index;
	}

	public int labelEepromAddress()
	{
		return _labelEepromAddress;
	}

	public String label()
	{
		return _panel._config.modules[_index].getLabel();
	}

	public int labelBC()
	{
		return _panel._config.modules[_index].getLabelBC();
	}

	public void setLabel(byte[] label, int labelBC)
	{
		_panel._config.modules[_index].setLabel(label);
		// Only 0xFFFF is changed, to 0x10000, so 65535 becomes 65536; every other value is stored
		// as given.
		int tmpLabelBC = labelBC == 0xFFFF ? labelBC + 1 : labelBC;
		_panel._config.modules[_index].setLabelBC(tmpLabelBC);

	}


	String serialNo()
	{
		return _panel._config.modules[_index].getSerialNumber();
	}

	public void setSerialNo(String s)
	{
		_panel._config.modules[_index].setSerialNumber(s);
	}


	/**
	 * Only missing, tamper, AC lost, battery failure and auxiliary output overload count, and only
	 * while the module is enabled; the ROM, TLM, fail-to-communicate and RF jam flags do not.
	 */
	public boolean hasTrouble()
	{
		return _enabled && (
				_inMissing ||
						_inTamper ||
						_inAcLost ||
						_inBatteryFailure ||
						_inAuxiliaryOutputOverload);
	}

	boolean inMissingKeypad()
	{
		// Guards the two-character prefix read below, so a serial number shorter than two
		// characters never counts as a missing keypad.
		if (serialNo().length() < 2) return false;

		String busId = serialNo().substring(0, 2);

		return _enabled && _inMissing && (busId.equals("D4") || busId.equals("1B") || busId.equals("1E"));
	}
}
