/*
 * Declares native methods that are backed by the pdxaes128ecb library. The static block loads that
 * library once when the class initializes, and throws UnsatisfiedLinkError if it is absent.
 */
package com.renvotra.neware;

public class PdxAes128Ecb {
    static {
        System.loadLibrary("pdxaes128ecb");
    }
    public native byte[] Test();

    public native byte[] Encrypt(byte[] data, byte[] roundKeys, byte rounds, int dataLen);

    public native byte[] Decrypt(byte[] data, byte[] roundKeys, byte rounds, int dataLen);

    public native byte[] RecalculateKey(byte[] encryptionKey, int rounds, byte user_separator);
}
