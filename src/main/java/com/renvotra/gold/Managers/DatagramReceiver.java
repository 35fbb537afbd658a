/*
 * Listens for UDP datagrams on one port in its own thread and hands each packet to a listener.
 * run() binds a broadcast-enabled socket with address reuse on. It loops on receive until kill()
 * clears the flag or an error is thrown, then closes the socket. Finally it calls onSocketClose
 * with whether the stop was requested and any error message.
 */
package com.renvotra.gold.Managers;

import android.annotation.SuppressLint;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

public class DatagramReceiver extends Thread {

    private OnPackageReceivedListener mOnPackageReceivedListener;
    private int mPortToListen;

    public interface OnPackageReceivedListener {
        void onPackageReceived(DatagramReceiver receiver, DatagramPacket pkg);
        void onSocketClose(DatagramReceiver receiver, boolean killFlag, String errorMessage);
    }

    private static final int MAX_UDP_DATAGRAM_LEN = 1500;

    private volatile boolean mKeepRunning = true;

    public DatagramReceiver(int portToListen, OnPackageReceivedListener listener) {
        mOnPackageReceivedListener = listener;
        mPortToListen = portToListen;
    }

    @SuppressLint("BadThreadSocket")
    @Override
    public void run() {
        // One buffer and one packet are reused for every receive. A listener that keeps data past
        // its callback must copy it, and datagrams longer than 1500 bytes are truncated.
        byte[] message = new byte[MAX_UDP_DATAGRAM_LEN];

        DatagramPacket p = new DatagramPacket(message, message.length);

        mKeepRunning = true;

        // A port of 0 or less makes run return at once, without opening a socket or calling
        // onSocketClose.
        if (mPortToListen > 0) {

            java.net.DatagramSocket socket = null;
            String errorMessage = null;

            try {

                // The socket is created unbound so the reuse-address option can be set before
                // bind; enabling it after binding has undefined behaviour.
                socket = mSocket = new java.net.DatagramSocket(null);
                socket.setReuseAddress(true);
                socket.setBroadcast(true);

                socket.bind(new InetSocketAddress(mPortToListen));

                while (mKeepRunning) {
                    // receive blocks, so kill() alone takes effect only after the next packet
                    // arrives. Closing the socket returned by getSocket() makes receive throw,
                    // which ends the loop.
                    socket.receive(p);
                    if (mOnPackageReceivedListener != null) {
                        mOnPackageReceivedListener.onPackageReceived(this, p);
                    }
                }

            } catch (Throwable ex) {
                errorMessage = ex.getMessage();
            }

            if (socket != null) {
                socket.close();
            }
            if (mOnPackageReceivedListener != null) {
                // killFlag is true only if kill() ran before the loop ended.
                mOnPackageReceivedListener.onSocketClose(this, !mKeepRunning, errorMessage);
            }
        }
    }

    public void kill(){
        mKeepRunning = false;
    }
    DatagramSocket mSocket=null;
    public DatagramSocket getSocket(){
        return mSocket;
    }

}
