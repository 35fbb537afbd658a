/*
 * Holds one flag per trouble category for the whole panel, covering zones, modules, supervision,
 * fire loop, power, time, bell, tamper and communication. The flags are plain public fields set
 * directly by whoever fills the instance; they are not computed from the other trouble objects.
 */
package com.renvotra.neware.trouble;

public class globalTrouble implements ITrouble {
    public boolean zonesInLowBattery;
    public boolean zonesInTamper;
    public boolean modulesInTrouble;
    public boolean modulesInTamper;
    public boolean moduleSuperVisionLost;
    public boolean wirelessSupervisionLost;
    public boolean fireLoop;
    public boolean power;
    public boolean time;
    public boolean bell;
    public boolean panelInTamper;
    public boolean communication;

    @Override
    public boolean HasTrouble() {
        // All twelve flags are ORed, in an order that differs from their declaration. The order
        // only decides which set flag stops evaluation first, not the result.
        return
                (
                        zonesInLowBattery ||
                                power ||
                                bell ||
                                communication ||
                                zonesInTamper ||
                                modulesInTamper ||
                                fireLoop ||
                                time ||
                                wirelessSupervisionLost ||
                                moduleSuperVisionLost ||
                                modulesInTrouble ||
                                panelInTamper
                );
    }
}
