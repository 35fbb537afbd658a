/*
 * Serializable holder for a door's raw label bytes, label BC value, enabled and user-access flags,
 * and a storage index. getLabel decodes the text from the raw bytes through PNLanguageUtil.
 */
package com.renvotra.neware.config;

import com.renvotra.neware.languageUtil.PNLanguageUtil;

import java.io.Serializable;

public class Config_Door implements Serializable {
	/**
	 * New doors start disabled but accessible for the user, since the constructor sets
	 * accessibleForUser to true.
	 */
	private boolean enabled = false;
	private boolean accessibleForUser;
	private byte[] labelRaw = null;
	private int labelBC = -1;
	/**
	 * Fixed by the constructor with no setter, and read back through getStorageIndex.
	 */
	private int index;


	@SuppressWarnings("unused")
	private Config_Door()
	{
		//not allowed
	}

	public Config_Door(final String label, final int index) {
		this.accessibleForUser = true;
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

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Keeps a reference rather than a copy, and the label stays null until this is called.
	 */
	public void setLabel(final byte[] label) {
		this.labelRaw = label;
	}

	public int getLabelBC() {
		return labelBC;
	}

	public void setLabelBC(final int labelBC) {
		this.labelBC = labelBC;
	}

	public boolean isAccessibleForUser() {
		return accessibleForUser;
	}

	public void setAccessibleForUser(final boolean accessibleForUser) {
		this.accessibleForUser = accessibleForUser;
	}

}
