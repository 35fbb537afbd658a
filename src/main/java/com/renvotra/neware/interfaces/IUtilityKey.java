/*
 * Counts utility keys and pulses one, given as a Pgm, reporting through callback arrays.
 */
package com.renvotra.neware.interfaces;

import com.renvotra.neware.model.Pgm;

public interface IUtilityKey {
    int utilityKeyCount();
    boolean pulseUtilityKey(Pgm utilityKey, TAction<String>[] mOnSuccess, TAction<String>[] mOnError);
}
