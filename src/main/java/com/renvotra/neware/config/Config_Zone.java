/*
 * Serializable holder for a zone's raw label bytes and label BC value. getLabel decodes the text
 * through PNLanguageUtil, and the raw bytes stay null until setLabel is called.
 */
package com.renvotra.neware.config;

import com.renvotra.neware.languageUtil.PNLanguageUtil;

import java.io.Serializable;

public class Config_Zone implements Serializable {

	private byte[] labelRaw = null;
	/**
	 * Starts at -1 until setLabelBC is called.
	 */
	private int labelBC = -1;

	@SuppressWarnings("unused")
	private Config_Zone() {
		// not allowed
	}

	public Config_Zone(final String label) {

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

}
