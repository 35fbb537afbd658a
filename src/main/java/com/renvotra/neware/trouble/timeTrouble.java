package com.renvotra.neware.trouble;

/**
 * Wraps a single time-lost flag; HasTrouble simply returns it.
 */
public class timeTrouble implements ITrouble {

    public boolean timeLost;

    @Override
    public boolean HasTrouble() {
        return timeLost;
    }
}
