/*
 * Serializable holder for a PGM's label, enabled and checked flags, PGM-node and IP-module
 * origins, storage index, raw option byte, delay, time base and timer flag. The label can be set
 * as raw bytes or as a String, which PNLanguageUtil.GetBytes converts to bytes. getLabel returns
 * an empty string while no label is set.
 */
package com.renvotra.neware.config;

import android.util.Log;

import com.renvotra.neware.languageUtil.PNLanguageUtil;
import com.renvotra.neware.model.Pgm;

import java.io.Serializable;

public class Config_PGM implements Serializable {
	private boolean enabled;
	private boolean checked;
	private boolean isPGMNode;
	private byte[] labelRaw = null;
	private int labelBC = -1;
	private int index;

	private boolean ipModulePgm = false;

	/**
	 * Kept as a raw byte, and its bits are not interpreted here.
	 */
	private byte _optionByte;
	private int delay;
	/**
	 * Stays null until setTimeBase is called.
	 */
	private Pgm.PGMTimeBase timeBase;
	private boolean timerEnabled;


	/**
	 * Unlike the other config classes, this no-argument constructor is public. It leaves enabled
	 * false, the index at 0 and timeBase null.
	 */
	public Config_PGM()
	{
		Log.d("new pgm config","");
	}

	/**
	 * Enables the PGM and fixes its index and origin flags, of which only isPGMNode can be changed
	 * later.
	 */
	public Config_PGM(final String pgmName, final int pgmIndex, final boolean isPGM, final boolean isFromIpModule) {
		this.enabled = true;
		this.isPGMNode = isPGM;
		this.ipModulePgm = isFromIpModule;
		this.index = pgmIndex;
	}

	public boolean isPGM() {
		return isPGMNode;
	}

	public void setPGM(final boolean isPGMNode) {
		this.isPGMNode = isPGMNode;
	}

	public void setLabel(final byte[] label) {
		this.labelRaw = label;
	}

	/**
	 * Converts the text to bytes once, so getLabel later decodes those bytes rather than returning
	 * this String.
	 */
	public void setLabel(final String label) {
		this.labelRaw = PNLanguageUtil.GetBytes(label);
	}

	public byte[] getLabelRaw() {
		return this.labelRaw;
	}

	public String getLabel() {
		// The null check makes an unset label read as an empty string instead of passing null to
		// GetString.
		return this.labelRaw == null ? "" : PNLanguageUtil.GetString(labelRaw);
	}


	public int getLabelBC() {
		return labelBC;
	}

	public void setLabelBC(final int labelBC) {
		this.labelBC = labelBC;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		if(!enabled)
		{
			Log.d("","");
		}
		this.enabled = enabled;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(final boolean checked) {
		this.checked = checked;
	}

	public int getStorageIndex() {
		return index;
	}

	public boolean isIpModulePgm() {
		return ipModulePgm;
	}

	public int getDelay() {
		return delay;
	}

	public void setDelay(int delay){
		this.delay = delay;
	}

	public Pgm.PGMTimeBase getTimeBase(){
		return this.timeBase;
	}

	public void setTimeBase (Pgm.PGMTimeBase bs){
		this.timeBase = bs;
	}

	public byte get_optionByte() { return _optionByte; }

	public void set_optionByte (byte _optionByte){
		this._optionByte = _optionByte;
	}

	public boolean isTimerEnabled(){
		return timerEnabled;
	}

	public void setTimerEnabled (boolean timerEnabled) {
		this.timerEnabled = timerEnabled;
	}
}
