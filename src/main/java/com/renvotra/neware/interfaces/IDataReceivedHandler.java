/*
 * Receives incoming data along with success and failure callbacks, and is told of a disconnect
 * through an int code.
 */
package com.renvotra.neware.interfaces;

import java.nio.ByteBuffer;

public interface IDataReceivedHandler {
    void processDataReceived(ByteBuffer data, TAction<String>[] success, TAction<String>[] failure) throws Exception;
    void processDisconnect(int disconnectCode);
}
