/*
 * Base for LCD text converters that decode bytes to a String and encode a String to bytes with one
 * named Java charset. The constructor looks up the charset and creates a single decoder and
 * encoder, which Decode and Encode reuse. A coding error prints a stack trace and yields an empty
 * result.
 */
package com.renvotra.neware.languageUtil;

import com.renvotra.neware.interfaces.ILCDCharSetDecoder;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public abstract class LCDCharSetDecoder implements ILCDCharSetDecoder {
    protected Charset mCharset = null;
    /**
     * The decoder and encoder keep internal state and are shared per object, so one instance must
     * not decode or encode on two threads at once.
     */
    protected CharsetDecoder mDecoder = null;
    protected CharsetEncoder mEncoder = null;

    /**
     * A decoder from newDecoder reports malformed or unmappable bytes rather than replacing them.
     * Such input therefore returns "" here instead of partial text.
     */
    protected String Decode(byte[] str){
        String result = "";
        try {
            result = mDecoder.decode(ByteBuffer.wrap(str)).toString();
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * On a coding error, this returns a zero-length array rather than null.
     */
    protected byte[] Encode(String str){
        ByteBuffer bbuf;
        byte[] Result = new byte[0];
        try {
            bbuf = mEncoder.encode(CharBuffer.wrap(str));
            // the backing array may be larger than the encoded content
            Result = new byte[bbuf.remaining()];
            bbuf.get(Result);
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        return Result;
    }

    /**
     * A null name returns early and leaves all three fields null. An unknown or illegal name makes
     * Charset.forName throw.
     */
    protected LCDCharSetDecoder(String charSet){
        if (charSet == null) return;
        else {
            mCharset = Charset.forName(charSet);
            mDecoder = mCharset.newDecoder();
            mEncoder = mCharset.newEncoder();
        }
    };

    public Charset getCharset(){
        return mCharset;
    }
}
