package com.renvotra.neware.trouble;

/**
 * Holds PGM, bus and siren tamper flags; HasTrouble is true if any is set.
 */
public class tamperTrouble implements ITrouble{
    public boolean pgm;
    public boolean bus;
    public boolean siren;


    @Override
    public boolean HasTrouble() {
        return (
                pgm ||
                        bus ||
                        siren

        );
    }
}
