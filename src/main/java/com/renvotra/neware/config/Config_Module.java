/*
 * Serializable holder for a module's raw label bytes, label BC value and serial number string.
 * getLabel decodes the text from the raw bytes through PNLanguageUtil.
 */
package com.renvotra.neware.config;

import com.renvotra.neware.languageUtil.PNLanguageUtil;

import java.io.Serializable;

public class Config_Module implements Serializable {
	/**
	 * Has no initializer and stays null until setLabel is called.
	 */
	private byte[] labelRaw;

	/**
	 * The constructor sets this to an empty string, so it is never null unless setSerialNumber is
	 * passed null.
	 */
	private String SerialNumber;
	// -1 means uninitialized
	private int labelBC = -1;

	@SuppressWarnings("unused")
	private Config_Module() {
		// not allowed
	}

	public Config_Module(final String label) {
		this.SerialNumber = "";
	}

	public byte[] getLabelRaw() {
		return labelRaw;
	}

	public String getLabel() {
		return PNLanguageUtil.GetString(labelRaw);
	}

	public void setLabel(final byte[] label) {
		this.labelRaw = label;
	}

	public int getLabelBC() {
		return labelBC;
	}

	public void setLabelBC(final int labelBC) {
		this.labelBC = labelBC;
	}

	public String getSerialNumber() {
		return SerialNumber;
	}

	public void setSerialNumber(final String serialNumber) {
		this.SerialNumber = serialNumber;
	}

}
