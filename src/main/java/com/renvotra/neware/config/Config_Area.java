/*
 * Serializable holder for an area's raw label bytes and its entry, exit and special exit delays,
 * each paired with a BC integer. getLabel decodes the text from the raw bytes through
 * PNLanguageUtil each time it is called. The label bytes arrive only through setLabel, so they
 * stay null until then.
 */
package com.renvotra.neware.config;

import com.renvotra.neware.languageUtil.PNLanguageUtil;

import java.io.Serializable;

public class Config_Area implements Serializable {
	private byte[] labelRaw = null;
	/**
	 * Starts at -1, like the three delay BC fields the constructor sets, while the delays
	 * themselves start at 0.
	 */
	private int labelBC = -1;

	private int entryDelay = 0;
	private int entryDelayBC;
	private int exitDelay = 0;
	private int exitDelayBC;
	private int specialExitDelay = 0;
	private int specialExitDelayBC;

	/**
	 * Keeps other classes from building an area without the public constructor's argument.
	 */
	@SuppressWarnings("unused")
	private Config_Area() {
		// not allowed
	}

	public Config_Area(final String label) {
		// The BC fields are given -1 here rather than at their declarations, so they depend on
		// this constructor running.
		this.entryDelayBC = -1;
		this.exitDelayBC = -1;
		this.specialExitDelayBC = -1;
	}

	public byte[] getLabelRaw() {
		return labelRaw;
	}

	public String getLabel() {
		// labelRaw is null until setLabel is called, and it is passed to GetString unchanged.
		return PNLanguageUtil.GetString(labelRaw);
	}

	public void setLabel(final byte[] label) {
		// Stores the caller's array reference, so later changes to that array show up in getLabel.
		this.labelRaw = label;
	}

	public int getLabelBC() {
		return labelBC;
	}

	public void setLabelBC(final int labelBC) {
		this.labelBC = labelBC;
	}

	public int getEntryDelay() {
		return entryDelay;
	}

	public void setEntryDelay(final int entryDelay) {
		this.entryDelay = entryDelay;
	}

	public int getEntryDelayBC() {
		return entryDelayBC;
	}

	public void setEntryDelayBC(final int entryDelayBC) {
		this.entryDelayBC = entryDelayBC;
	}

	public int getExitDelay() {
		return exitDelay;
	}

	public void setExitDelay(final int exitDelay) {
		this.exitDelay = exitDelay;
	}

	public int getExitDelayBC() {
		return exitDelayBC;
	}

	public void setExitDelayBC(final int exitDelayBC) {
		this.exitDelayBC = exitDelayBC;
	}

	public int getSpecialExitDelay() {
		return specialExitDelay;
	}

	public void setSpecialExitDelay(final int specialExitDelay) {
		this.specialExitDelay = specialExitDelay;
	}

	public int getSpecialExitDelayBC() {
		return specialExitDelayBC;
	}

	public void setSpecialExitDelayBC(final int specialExitDelayBC) {
		this.specialExitDelayBC = specialExitDelayBC;
	}

}
