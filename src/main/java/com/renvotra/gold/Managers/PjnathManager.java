/*
 * Java side of a native library loaded from "icedemo". Its public methods forward to native setup,
 * start and stop, and its two callbacks record the relay address in RuntimeStatusManager and
 * whether the connection reports streaming.
 */
package com.renvotra.gold.Managers;

public class PjnathManager {

    public boolean streaming = false;

    static {
        System.loadLibrary("icedemo");
    }

    public void initNativePjnathSetup() {
        nativePjnathSetup();
    }

    public void initNativePjnathStart() {
        nativePjnathStart();
    }

    public void PjnathRefresh() {
        // Refresh reruns setup and then start, rather than calling the separate native refresh.
        nativePjnathSetup();
        nativePjnathStart();
    }

    public void PjnathStop() {
        nativePjnathStop();
    }

    private native void nativePjnathSetup();
    private native void nativePjnathStart();
    private native void nativePjnathRefresh();
    private native void nativePjnathStop();

    // stores the relay address when it contains a port, clears it otherwise
    public void callback(String relayAddress, String localAddress) {
        // Only an address containing a colon is stored.
        if (relayAddress.contains(":")) {
            RuntimeStatusManager.getInstance().setXorRelayAddress(relayAddress);
        } else {
            RuntimeStatusManager.getInstance().setXorRelayAddress(null);
        }
    }

    public void connection_callback(String msg){
        // Any message containing "streaming" sets the flag, and every other message clears it.
        if(msg.contains("streaming")){
            streaming = true;
        }else{
            streaming = false;
        }
    }

}
