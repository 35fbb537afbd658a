/*
 * Pairs a label with its info text for display, set directly or through the constructor.
 */
package com.renvotra.neware.model;

public class TroubleToDisplay extends BasicConvertibleObject {
    public String label;
    public String info;

    public TroubleToDisplay() {}

    public TroubleToDisplay(String label, String info) {
        this.label = label;
        this.info = info;
    }
}
