/*
 * Holds the two bell output faults; HasTrouble is true when either is set.
 */
package com.renvotra.neware.trouble;

public class bellTrouble implements ITrouble{
    public boolean outputDisconnected;
    public boolean outputOverload;

    @Override
    public boolean HasTrouble() {
        return (outputDisconnected || outputOverload);
    }
}
