// Stand-in for WebRTC's IceCandidate (org.webrtc, not runnable on the JVM): only named in observer callbacks.
package org.webrtc;

public class IceCandidate {
    IceCandidate() {
    }
}
