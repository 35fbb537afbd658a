/*
 * Converts between panel LCD bytes and Java strings, in both directions.
 */
package com.renvotra.neware.interfaces;

public interface ILCDCharSetDecoder {

    public String convertLCDtoCharSet(byte[] data);
    public byte[] convertCharSettoLCD(String str);
}
