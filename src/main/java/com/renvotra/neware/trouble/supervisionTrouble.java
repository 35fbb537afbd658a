/*
 * Groups supervision-loss flags in a nested tree: module bus and PGM, other module kinds under
 * Module.Other, and wireless zone and RF jamming under Wireless. Unlike the other trouble classes
 * it does not implement ITrouble, so there is no single check; callers read each flag, for example
 * trouble.module.other.siren.
 */
package com.renvotra.neware.trouble;

public class supervisionTrouble {
    /**
     * Module is an inner, non-static class, so creating one needs an enclosing supervisionTrouble
     * instance; the same holds for Other inside Module.
     */
    public class Module {
        public class Other {
            public boolean repeater;
            public boolean keypad;
            public boolean siren;
            public boolean ip_module;
            public boolean pcs;
            public boolean vdmp3;
        }

        public boolean bus;
        public boolean pgm;
        public Other other = new supervisionTrouble.Module.Other();
    }

    public class Wireless {
        public boolean zone;
        public boolean rfJamming;
    }

    /**
     * These initializers build the whole tree when a supervisionTrouble is constructed, so module,
     * module.other and wireless are never null on a new instance.
     */
    public Module module = new supervisionTrouble.Module();
    public supervisionTrouble.Wireless wireless = new supervisionTrouble.Wireless();
}
