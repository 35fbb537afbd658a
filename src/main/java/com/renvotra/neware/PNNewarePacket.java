/*
 * Wraps a little-endian ByteBuffer as one packet: a 16-byte header followed by payload bytes. One
 * constructor adopts a received buffer. The other constructor either wraps a raw array as a whole
 * packet, or builds a new packet by putting 16 padding bytes in front of the payload. The SET_HDR
 * setters then write the header at fixed absolute offsets, and the GET_HDR getters read the same
 * offsets back. Single-byte getters return unsigned values. The relative reads in GetPacketData
 * move the buffer position, so GetPacket and the constructors set it back to 0.
 */
package com.renvotra.neware;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class PNNewarePacket {
    public static final int NEIP_START_BYTE = 0xAA;
    public static final int NEIP_PADDING_BYTE = 0xee;

    // Header and field lengths
    public static final int NEIP_HEADER_LEN = 16;
    public static final int NEIP_USER_LABEL_LEN = 16;
    public static final int NEIP_PASSWORD_LEN = 16;
    public static final int NEIP_SESSION_KEY_LEN = 16;

    // Communication direction
    public static final int NEIP_cdIpToNe = 1; // IPModule ==> Neware II
    public static final int NEIP_cdPnToNe = 2; // PN ==> Neware II
    public static final int NEIP_cdNeToIp = 3; // Neware II => IP Module
    public static final int NEIP_cdNeToPn = 4; // Neware II => PN

    // Data completion flag
    public static final int NEIP_FL_UPLOAD_DOWNLOAD = 2;

    // Encryption flag
    public static final int NEIP_FL_ENCRYPTED = 1;

    // Device type flag
    public static final int NEIP_FL_INSTALLER = 8;

    // Neware extension flags
    public static final int NEIP_FL_EXT_NEWARE = 16;
    public static final int NEIP_FL_EXT_NEWARE_LIVEEVENTS = 32;
    public static final int NEIP_FL_EXT_NEWARE_KEEPALIVE = 64;

    // CM, 255 = auto baud
    public static final int NEIP_brAuto = 0xFF;

    /**
     * Sets the high bit on top of NEIP_br57600's value 3, which gives 0x83 (131).
     */
    public static final int NEIP_br57600MG = 0x80 + 3; // NEWARE IBUS MAGIIC Constant - MgLR_Standard_Neware___br57600(3)

    public static final int NEIP_br9600 = 0;
    public static final int NEIP_br19200 = 1;
    public static final int NEIP_br38400 = 2;
    public static final int NEIP_br57600 = 3;

    /**
     * Has the same value as NEIP_HEADER_LEN and is used as the offset where the payload starts.
     */
    public static final int NEIP_DATA_BLOCK_LEN = 16;

    /**
     * Shared by every accessor. When a packet is built from a ByteBuffer or from a raw array,
     * setter writes land in the caller's own storage.
     */
    private ByteBuffer buf;

    // Packet
    public int GetPacketLength() {
        // For a wrapped array the limit is the array length, so this is header plus payload.
        return buf.limit();
    }

    public byte[] GetPacket() {
        buf.position(0);
        // Returns the backing array itself, not a copy. ByteBuffer.array throws for buffers that
        // have no accessible array.
        return buf.array();
    }

    // Block
    public int GetPacketDataLength() {
        // Uses capacity rather than limit, so it matches GetPacketData's length whenever limit
        // equals capacity, as it does for wrapped arrays.
        return (buf.capacity() - NEIP_DATA_BLOCK_LEN);
    }

    public byte[] GetPacketData() {
        // Example: a 40-byte packet yields a 24-byte payload. A packet shorter than 16 bytes gives
        // a negative size, and the array allocation throws NegativeArraySizeException.
        int size = GetPacketLength() - NEIP_DATA_BLOCK_LEN;
        byte[] payload = new byte[size];
        buf.position(NEIP_DATA_BLOCK_LEN);
        buf.get(payload, 0, size);
        return (payload);
    }


    // Constructor
    public PNNewarePacket(ByteBuffer rcvdBuffer) {
        buf = rcvdBuffer;
        // Byte order only affects the two-byte LL field here, since every other field is a single
        // byte.
        buf.order(ByteOrder.LITTLE_ENDIAN);
        buf.position(0);
    }

    public PNNewarePacket(byte[] rcvdData, boolean isData) {
        if (isData) {
            // Example: 8 data bytes give a 24-byte array, with 0xEE in bytes 0 to 15 and the data
            // in bytes 16 to 23, ready for the header setters.
            byte[] buffer = new byte[NEIP_DATA_BLOCK_LEN + rcvdData.length];
            Arrays.fill(buffer, 0, NEIP_DATA_BLOCK_LEN, (byte) NEIP_PADDING_BYTE);
            buf = ByteBuffer.wrap(buffer);
            buf.position(NEIP_DATA_BLOCK_LEN);
            buf.put(rcvdData);
        } else {
            // Wraps without copying, so the whole array, header included, is treated as the
            // packet.
            buf = ByteBuffer.wrap(rcvdData);
        }
        // Little-Endian by default
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The put in the data branch left the position after the payload, so it is set back here.
        buf.position(0);
    }

    // Header fields: ID at 0, LL at 1-2, CD 3, FL 4, CM 5, SC 6, WT 7, SB 8, ET 9, sequence id 11
    public void SET_HDR_ID(int value) {
        // Keeps only the low byte. For example, NEIP_START_BYTE 0xAA is stored as the signed byte
        // -86.
        buf.put(0, (byte) (value & 0xff));
    }

    public void SET_HDR_LL(int len) {
        // Written low byte first. For example, a length of 300 (0x012C) puts 0x2C at offset 1 and
        // 0x01 at offset 2.
        buf.putShort(1, ((short) (len & 0x0000ffff)));
    }

    public void SET_HDR_CD(int value) {
        buf.put(3, (byte) (value & 0xff));
    }

    public void SET_HDR_FL(int value) {
        buf.put(4, (byte) (value & 0xff));
    }

    public void SET_HDR_CM(int value) {
        buf.put(5, (byte) (value & 0xff));
    }

    public void SET_HDR_SC(int value) {
        buf.put(6, (byte) (value & 0xff));
    }

    public void SET_HDR_WT(int value) {
        buf.put(7, (byte) (value & 0xff));
    }

    public void SET_HDR_SB(int value) {
        buf.put(8, (byte) (value & 0xff));
    }

    public void SET_HDR_ET(int len) {
        buf.put(9, (byte) (len & 0xff));
    }

    public void SET_Sequence_Id(int value) {
        // Offset 10 is written by no setter here, so it keeps its padding byte or whatever the
        // wrapped array held.
        buf.put(11, (byte) (value & 0xff));
    }


    public short GET_HDR_ID() {
        // The & 0xff mask makes the value unsigned, so a stored -86 reads back as 170.
        return (short) (buf.get(0) & 0xff);
    }

    public short GET_HDR_LL() { // WARNNING : Here we can Get a NEGATIVE value - correct that if you mean to use it !
        // This read is signed: a stored length of 40000 (0x9C40) comes back as -25536.
        return buf.getShort(1);
    }

    public short GET_HDR_CD() {
        return (short) (buf.get(3) & 0xff);
    }

    public short GET_HDR_FL() {
        return (short) (buf.get(4) & 0xff);
    }

    public short GET_HDR_CM() {
        return (short) (buf.get(5) & 0xff);
    }

    public short GET_HDR_SC() {
        return (short) (buf.get(6) & 0xff);
    }

    public short GET_HDR_WT() {
        return (short) (buf.get(7) & 0xff);
    }

    public short GET_HDR_SB() {
        return (short) (buf.get(8) & 0xff);
    }

    public short GET_HDR_ET() {
        return (short) (buf.get(9) & 0xff);
    }
}
