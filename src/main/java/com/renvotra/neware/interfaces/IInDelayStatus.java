/*
 * Boolean queries for current exit, entry, disarm and special exit delays, plus was-in flags for
 * exit and disarm.
 */
package com.renvotra.neware.interfaces;

public interface IInDelayStatus {
    boolean inExitDelay();
    boolean wasInExitDelay();
    boolean inEntryDelay();
    boolean inDisarmDelay();
    boolean wasInDisarmDelay();
    boolean inSpecialExitDelay();
}
