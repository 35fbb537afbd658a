/*
 * Serializable holder for a user's raw label bytes, label BC value, enabled flag and storage
 * index. getLabel decodes the text from the raw bytes through PNLanguageUtil.
 */
package com.renvotra.neware.config;

import com.renvotra.neware.languageUtil.PNLanguageUtil;

import java.io.Serializable;

public class Config_User implements Serializable {
	/**
	 * New users start disabled, and only setEnabled changes this.
	 */
	private boolean enabled = false;
	private byte[] labelRaw = null;
	private int labelBC = -1;
	/**
	 * Set once by the constructor with no setter, and exposed through getStorageIndex.
	 */
	private int index;

	@SuppressWarnings("unused")
	private Config_User()
	{
		//not allowed
	}

	public Config_User(String label, int index) {
		this.index = index;
	}

	public byte[] getLabelRaw() {
		return labelRaw;
	}

	public String getLabel() {
		return PNLanguageUtil.GetString(labelRaw);
	}

	public int getStorageIndex() {
		return index;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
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
