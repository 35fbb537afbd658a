// Stand-in for WebRTC's DataChannel (org.webrtc, not runnable on the JVM): only named in observer callbacks.
package org.webrtc;

public class DataChannel {
    DataChannel() {
    }
}
