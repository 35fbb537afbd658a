/*
 * Holds power faults for the panel battery and AC, the auxiliary output, and the AC, battery or
 * overload state of wireless keypads, repeaters, sirens and modules. Every flag starts false, and
 * HasTrouble returns true as soon as any of the twelve is set.
 */
package com.renvotra.neware.trouble;

public class powerTrouble implements ITrouble{
    public boolean   lowOrNoBattery;
    public boolean   acFailure;
    public boolean   auxiliaryOutputOverload;
    public boolean   wirelessKeypadAcLost;
    public boolean   wirelessKeypadBatteryFailure;
    public boolean   wirelessRepeaterAcLost;
    public boolean   wirelessRepeaterBatteryFailure;
    public boolean   wirelessSirenAcLost;
    public boolean   wirelessSirenBatteryFailure;
    public boolean   moduleAcLost;
    public boolean   moduleBatteryFailure;
    public boolean   moduleAuxOverload;

    @Override
    public boolean HasTrouble() {
        // Every declared field appears in this OR; a field left out would be stored but never
        // reported.
        return (
                lowOrNoBattery ||
                        acFailure ||
                        auxiliaryOutputOverload ||
                        wirelessKeypadAcLost ||
                        wirelessKeypadBatteryFailure ||
                        wirelessRepeaterAcLost ||
                        wirelessRepeaterBatteryFailure ||
                        wirelessSirenAcLost ||
                        wirelessSirenBatteryFailure ||
                        moduleAcLost ||
                        moduleBatteryFailure ||
                        moduleAuxOverload
        );
    }
}
