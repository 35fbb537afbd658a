/*
 * Opens a TCP relay to an IP module through a TURN server and closes it again. createSocketData
 * runs three request/response exchanges built from message, writeAttribute and transaction: an
 * Allocate and a Connect on the control socket, then a ConnectionBind on a second socket to the
 * same server. The CONNECTION-ID for the bind is taken from the Connect answer through
 * findAttribute. The two sockets are the shared state: initSocket may create the data socket first
 * so the caller holds it before it is connected, and shutDown ends the allocation and closes both.
 * Calls therefore run initSocket (optional), then createSocketData, then shutDown.
 */
package com.renvotra.neware.turnserver.turnClient;

import android.text.TextUtils;
import android.util.Log;

import com.renvotra.neware.model.ConnectionResult;
import com.renvotra.neware.model.SwanInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * TURN relay to an IP module that sits behind a TURN server, with TCP allocations (RFC 6062):
 * a control connection allocates a TCP relay and asks it to connect to the module (the module's
 * XOR-PEER-ADDRESS is the site's xoraddr); a second connection to the server is then bound to
 * that peer connection and carries the module traffic as plain bytes.
 */
public class TurnTcpAllocationClient {

    private static final String TAG = "TurnTcpAllocation";

    /**
     * The fixed STUN cookie written into every header after the type and length.
     */
    static final int MAGIC_COOKIE = 0x2112A442;
    static final int ALLOCATE_REQUEST = 0x0003;
    static final int REFRESH_REQUEST = 0x0004;
    static final int CONNECT_REQUEST = 0x000A;
    static final int CONNECTION_BIND_REQUEST = 0x000B;
    /**
     * Class bits OR-ed onto a method to form its response type: Connect 0x000A answers 0x010A on
     * success and 0x011A on error.
     */
    static final int SUCCESS_RESPONSE = 0x0100;
    static final int ERROR_RESPONSE = 0x0110;

    static final int ATTR_ERROR_CODE = 0x0009;
    static final int ATTR_LIFETIME = 0x000D;
    static final int ATTR_XOR_PEER_ADDRESS = 0x0012;
    static final int ATTR_REQUESTED_TRANSPORT = 0x0019;
    static final int ATTR_CONNECTION_ID = 0x002A;

    /**
     * Milliseconds allowed for each TCP connect; reads during the exchanges get twice this, 6000
     * ms.
     */
    private static final int CONNECT_TIMEOUT = 3000;
    /**
     * Supplies the 12 random transaction ID bytes of each request.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The control connection, which keeps the allocation alive.
     */
    public Socket tcpSocketToServer;
    private Socket dataSocket;

    /**
     * The socket the module traffic will use; createSocketData connects and binds it.
     */
    public Socket initSocket() {
        // Each call replaces the field with a new, unconnected socket, so a call after
        // createSocketData would replace the bound socket in the field.
        dataSocket = new Socket();
        return dataSocket;
    }

    /**
     * Two hex digits as a byte: "2d" is 0x2D.
     */
    public static byte hexStringToByte(String hex) {
        // Surrounding blanks are trimmed, and a non-hex string throws NumberFormatException.
        // Values above 0x7F come out negative, so "ff" gives -1.
        return (byte) Integer.parseInt(hex.trim(), 16);
    }

    /**
     * Allocates, connects the relay to the peer and binds the data socket to it.
     */
    public void createSocketData(ConnectionResult connectionResult, String xorAddress) throws Exception {
        // The TURN URI of the connection result is used first; with no result the SWAN TURN URL is
        // used, and serverAddress falls back to that URL again if the chosen value is empty.
        InetSocketAddress server = serverAddress(connectionResult != null ? connectionResult.getTurnUri() : SwanInfo.getTurnServerURL());

        tcpSocketToServer = new Socket();
        tcpSocketToServer.setTcpNoDelay(true);
        tcpSocketToServer.connect(server, CONNECT_TIMEOUT);
        // The read timeout makes a silent server end an exchange with an exception instead of
        // blocking.
        tcpSocketToServer.setSoTimeout(CONNECT_TIMEOUT * 2);

        ByteArrayOutputStream transport = new ByteArrayOutputStream();
        // The value is protocol number 6 (TCP) followed by three reserved zero bytes. The
        // attributes of the Allocate answer are not used.
        writeAttribute(transport, ATTR_REQUESTED_TRANSPORT, new byte[]{6, 0, 0, 0});
        transaction(tcpSocketToServer, ALLOCATE_REQUEST, transport.toByteArray());

        ByteArrayOutputStream peer = new ByteArrayOutputStream();
        writeAttribute(peer, ATTR_XOR_PEER_ADDRESS, xorPeerAddress(xorAddress));
        // The Connect runs on the control socket that owns the allocation, and its success
        // attributes carry the CONNECTION-ID for the new peer connection.
        byte[] connected = transaction(tcpSocketToServer, CONNECT_REQUEST, peer.toByteArray());
        byte[] connectionId = findAttribute(connected, ATTR_CONNECTION_ID);
        if (connectionId == null) {
            throw new IOException("TURN connect response without CONNECTION-ID");
        }

        // A data socket made earlier by initSocket is reused, so the caller's reference stays
        // valid.
        if (dataSocket == null) {
            initSocket();
        }
        dataSocket.setTcpNoDelay(true);
        dataSocket.connect(server, CONNECT_TIMEOUT);
        ByteArrayOutputStream bind = new ByteArrayOutputStream();
        writeAttribute(bind, ATTR_CONNECTION_ID, connectionId);
        // The longer timeout covers only the bind answer; restoring the old one leaves the
        // caller's own read timeout for the relayed traffic. On any failure the exception
        // propagates and the sockets stay as they are, so shutDown is what closes them.
        int oldTimeout = dataSocket.getSoTimeout();
        dataSocket.setSoTimeout(CONNECT_TIMEOUT * 2);
        transaction(dataSocket, CONNECTION_BIND_REQUEST, bind.toByteArray());
        dataSocket.setSoTimeout(oldTimeout);
        Log.d(TAG, "relay to " + xorAddress + " bound through " + server);
    }

    /**
     * Ends the allocation (refresh with lifetime 0) and closes both connections.
     */
    public void shutDown() {
        try {
            if (tcpSocketToServer != null && tcpSocketToServer.isConnected() && !tcpSocketToServer.isClosed()) {
                ByteArrayOutputStream lifetime = new ByteArrayOutputStream();
                writeAttribute(lifetime, ATTR_LIFETIME, new byte[]{0, 0, 0, 0});
                // The Refresh is written without reading an answer, since both sockets are closed
                // right after; any error is only logged.
                tcpSocketToServer.getOutputStream().write(message(REFRESH_REQUEST, lifetime.toByteArray()));
            }
        } catch (Exception e) {
            Log.d(TAG, "refresh on shutdown failed: " + e);
        }
        close(tcpSocketToServer);
        close(dataSocket);
        // Only the control field is cleared; dataSocket still refers to the closed socket.
        tcpSocketToServer = null;
    }

    private static void close(Socket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * "host", "host:port" or "turn:host:port"; the port defaults to the SWAN TURN port, else 3478.
     */
    static InetSocketAddress serverAddress(String uri) {
        // With "turn:host:5349" the prefix is cut and the port becomes 5349, while "host" alone
        // keeps the default. A colon in the first position is not taken as a port separator, and a
        // non-numeric port throws NumberFormatException.
        String value = TextUtils.isEmpty(uri) ? SwanInfo.getTurnServerURL() : uri.trim();
        if (value.startsWith("turn:")) {
            value = value.substring(5);
        }
        Integer defaultPort = SwanInfo.getTurnServerPort();
        int port = defaultPort != null && defaultPort > 0 ? defaultPort : 3478;
        int colon = value.lastIndexOf(':');
        if (colon > 0) {
            port = Integer.parseInt(value.substring(colon + 1));
            value = value.substring(0, colon);
        }
        return new InetSocketAddress(value, port);
    }

    /**
     * The xoraddr of a module is the value of its XOR-PEER-ADDRESS attribute in hex.
     */
    static byte[] xorPeerAddress(String xorAddress) {
        // Null becomes an empty value. The hex is split into pairs, a last odd digit is dropped,
        // and the bytes are sent as they are, already in XOR-ed form.
        String hex = xorAddress == null ? "" : xorAddress.trim();
        byte[] value = new byte[hex.length() / 2];
        for (int i = 0; i < value.length; i++) {
            value[i] = hexStringToByte(hex.substring(2 * i, 2 * i + 2));
        }
        return value;
    }

    /**
     * Type and unpadded length are big-endian 16-bit values, and the value is then padded with
     * zeros to a multiple of four. A 5-byte value therefore takes 4 + 5 + 3 = 12 bytes.
     */
    static void writeAttribute(ByteArrayOutputStream bos, int type, byte[] value) {
        bos.write((type >> 8) & 0xFF);
        bos.write(type & 0xFF);
        bos.write((value.length >> 8) & 0xFF);
        bos.write(value.length & 0xFF);
        bos.write(value, 0, value.length);
        for (int pad = value.length; pad % 4 != 0; pad++) {
            bos.write(0);
        }
    }

    /**
     * The 20-byte header holds the type, the attribute length, the cookie and a fresh transaction
     * ID. The 8-byte Allocate body gives a 28-byte message with 8 in the length field.
     */
    static byte[] message(int type, byte[] attributes) {
        ByteBuffer bb = ByteBuffer.allocate(20 + attributes.length);
        bb.putShort((short) type);
        bb.putShort((short) attributes.length);
        bb.putInt(MAGIC_COOKIE);
        byte[] transactionId = new byte[12];
        RANDOM.nextBytes(transactionId);
        bb.put(transactionId);
        bb.put(attributes);
        return bb.array();
    }

    /**
     * Sends a request and returns the attributes of its success response; an error response
     * throws with its code.
     */
    static byte[] transaction(Socket socket, int type, byte[] attributes) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(message(type, attributes));
        out.flush();
        InputStream in = socket.getInputStream();
        DataInputStream din = new DataInputStream(in);
        byte[] header = new byte[20];
        // Exactly one response is read: the 20-byte header, then as many body bytes as its length
        // field says. readFully throws if the stream ends first, and a read timeout throws as
        // well.
        din.readFully(header);
        ByteBuffer bb = ByteBuffer.wrap(header);
        int responseType = bb.getShort() & 0xFFFF;
        int length = bb.getShort() & 0xFFFF;
        byte[] body = new byte[length];
        din.readFully(body);
        // The mask clears the class bits of the request type, leaving the method to match against
        // the response; Allocate 0x0003 expects 0x0103 or 0x0113.
        int method = type & 0x3EEF;
        if (responseType == (method | SUCCESS_RESPONSE)) {
            return body;
        }
        if (responseType == (method | ERROR_RESPONSE)) {
            byte[] error = findAttribute(body, ATTR_ERROR_CODE);
            // The code is the class in the low three bits of the third byte times 100, plus the
            // number byte: class 4 and number 37 give 437. A missing or short attribute gives 0.
            int code = error != null && error.length >= 4 ? (error[2] & 0x07) * 100 + (error[3] & 0xFF) : 0;
            throw new IOException("TURN request 0x" + Integer.toHexString(type) + " failed with error " + code);
        }
        throw new IOException("unexpected TURN response 0x" + Integer.toHexString(responseType));
    }

    static byte[] findAttribute(byte[] attributes, int type) {
        int pos = 0;
        // Walks type-length-value entries; an entry whose length runs past the end stops the
        // search with null.
        while (pos + 4 <= attributes.length) {
            int attrType = ((attributes[pos] & 0xFF) << 8) | (attributes[pos + 1] & 0xFF);
            int attrLength = ((attributes[pos + 2] & 0xFF) << 8) | (attributes[pos + 3] & 0xFF);
            if (pos + 4 + attrLength > attributes.length) {
                return null;
            }
            if (attrType == type) {
                byte[] value = new byte[attrLength];
                System.arraycopy(attributes, pos + 4, value, 0, attrLength);
                return value;
            }
            // The step includes the padding, so a length of 5 advances 4 + 8 = 12 bytes. The first
            // matching attribute is the one returned.
            pos += 4 + ((attrLength + 3) / 4) * 4;
        }
        return null;
    }
}
