/*
 * Reads fields from a received reply array at fixed offsets and returns single bytes as unsigned
 * values. It also returns a 16-byte key slice, a four-byte serial number and a module name chosen
 * from one code byte. No byte order is set, so ByteBuffer's default big-endian order applies to
 * GET_REP_SN. Offsets overlap: byte 1 is both SS and the first key byte, byte 17 is both HV and
 * the last key byte, and byte 21 is both device type and the first serial byte.
 */
package com.renvotra.neware;

import java.nio.ByteBuffer;

public class PNNewarePacketReply {
    private ByteBuffer buf;
    /**
     * Only the string values are used, as the text GET_REP_MD returns.
     */
    private enum ipModuleType{
        UNKNOWN_TYPE("UNKNOWN"),
        IP150("IP150"),
        IP160("IP160");

        private final String value;
        ipModuleType(String value){
            this.value = value;
        }

    }

    public PNNewarePacketReply(byte[] rcvdData) {
        buf = ByteBuffer.wrap(rcvdData);
    }

    // Packet
    public int GetPacketLength() {
        // Equals the received array's length.
        return buf.capacity();
    }

    public byte[] GetPacket() {
        buf.position(0);
        return buf.array();
    }

    public byte[] Key(){
        int size = PNNewarePacket.NEIP_SESSION_KEY_LEN;
        byte[] payload = new byte[size];
        // Copies bytes 1 through 16. A reply shorter than 17 bytes throws
        // BufferUnderflowException.
        buf.position(1);
        buf.get(payload, 0, size);
        return payload;
    }


    public short GET_REP_RR() {
        return ((short) (buf.get(0)&0xff));
    }

    public short GET_REP_SS() {
        return ((short) (buf.get(1)&0xff));
    }

    public short GET_REP_HV() {
        return ((short) (buf.get(17)&0xff));
    }

    public short GET_REP_HR() {
        return ((short) (buf.get(18)&0xff));
    }

    public short GET_REP_SV() {
        return ((short) (buf.get(19)&0xff));
    }

    public short GET_REP_SR() {
        return ((short) (buf.get(20)&0xff));
    }

    public String GET_REP_MD() {
        /* Value depends on the type of module, IP150 or IP160.
           Both 8f and 96 are reported as IP160. */
        short md = (short) (buf.get(7)&0xff);
        // Example: a code byte of 0x6C gives "IP150", and any value other than the three listed
        // falls through to "UNKNOWN".
        switch (md) {
            case 0x8F: return ipModuleType.IP160.value;
            case 0x96: return  ipModuleType.IP160.value;
            case 0x6C: return ipModuleType.IP150.value;
        }
        return ipModuleType.UNKNOWN_TYPE.value;
    }

    public int GET_REP_SN() {
        // Big-endian by default: bytes 21 to 24 of 01 02 03 04 give 0x01020304.
        return buf.getInt(21);
    }

    public short GET_PID_SV() {
        return ((short) (buf.get(9)& 0xff));
    }

    public short GET_PID_SR() {
        return ((short) (buf.get(10)&0xff));
    }

    public short GET_PID_SB() {
        return ((short) (buf.get(11)&0xff));
    }

    public short getDeviceType() {
        return ((short) (buf.get(21)&0xff));
    }

    /**
     * The three checks below compare the same byte 21 that getDeviceType returns, against 112, 113
     * and 114.
     */
    public boolean isDeviceIP100() {
        return (buf.get(21)&0xff) == 112;
    }

    public boolean isDeviceIP150() {
        return (buf.get(21)&0xff) == 113;
    }
    public boolean isDeviceIP150Plus() {
        return (buf.get(21)&0xff) == 114;
    }
}
